package net.telteria.doctorapp.events

/**
 * Asks the app to delete the file at this path (a real-time message from the dashboard).
 */
class DeleteFile(val path: String)
