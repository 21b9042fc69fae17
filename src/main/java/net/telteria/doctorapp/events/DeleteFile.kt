package net.telteria.doctorapp.events

/**
 * Asks the app to delete the file at path (an order from the dashboard).
 */
class DeleteFile(val path: String)
