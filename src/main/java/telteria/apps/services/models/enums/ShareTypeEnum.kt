/*
 * Lists the kinds of content that can be shared, plus an UNKNOWN value.
 */
package telteria.apps.services.models.enums

enum class ShareTypeEnum {
    MODUL_SCREENSHOT,
    WHTIE_BOARD_SCREENSHOT,
    TELTERIA_CATEGORY,
    TELTERIA_ALBUM,
    TELTERIA_VIDEO,
    ADS_VIDEO,
    MY_GALLERY,
    UNKNOWN
}
