/*
 * Empty class; an instance carries no data, so only its type can matter.
 */
package net.telteria.doctorapp.utils.autoUpdate

class DownloadingStartedEvent
