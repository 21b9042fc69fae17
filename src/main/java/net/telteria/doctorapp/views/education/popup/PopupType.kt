package net.telteria.doctorapp.views.education.popup

/**
 * What ContentPopup lists, passed under "POPUP_TYPE": the POC albums of a category, or the POC
 * videos of an album.
 */
enum class PopupType {
    ALBUMS, VIDSEOS
}
