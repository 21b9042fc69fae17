/*
 * Strips a string from its first "?s" onward, so "clip.mp4?s=1" becomes "clip.mp4", and a string
 * without "?s" is returned unchanged.
 */
package net.telteria.doctorapp.utils

object ContentUtils {

    fun getClearItem(item: String): String {
        var clearItem = item
        try {
            clearItem = item.split("?s")[0]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return clearItem
    }

}
