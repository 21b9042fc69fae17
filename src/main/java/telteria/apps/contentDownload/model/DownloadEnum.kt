package telteria.apps.contentDownload.model

/**
 * APPEND adds the new files to the prepared list; REPLACE puts them in its place.
 */
enum class DownloadEnum {
    APPEND,
    REPLACE
}
