/*
 * Holds one saved video download record, kept oldest-first by downloadDate.
 */
package net.telteria.doctorapp.utils.playerUtils

import java.util.Date

/**
 * An entry with a null downloadDate compares equal to any other entry when the list is sorted.
 */
class DownloadedObject(
    var id: String? = "",
    var url: String? = "", var downloadDate: Date? = null
)
