/*
 * Describes a prescribed album and picks its localized title and best available image.
 */
package telteria.apps.services.repository.patientManagement.response

import java.io.Serializable

import telteria.apps.services.utils.localizationUtils.AppLanguage

data class PrescribedAlbum(
    val cdn_url: String?,
    val english_title: String,
    val id: String,
    val thumbnail_url: String?,
    val title: String,
    val url: String,
) : Serializable {

    /**
     * Outside the constructor, so it is excluded from equality and copy.
     */
    var isSelected: Boolean = false

    fun getAlbumTitle(appLanguage: AppLanguage): String {
        return if (appLanguage.localValue == "en") english_title else title
    }

    fun getAlbumImage(): String {
        // Falls back from thumbnail_url to cdn_url to url, treating blank as missing.
        return if (thumbnail_url.isNullOrBlank()) {
            if (cdn_url.isNullOrBlank()) url else cdn_url
        } else thumbnail_url

    }
}
