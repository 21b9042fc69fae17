/*
 * Builds ready-made Actions with paths assembled from ViewName values, for feeding into
 * DeepLinkingManger. Each path starts with a slash, which the manager's splitting drops, so the
 * first ViewName after the slash is the segment matched first. Some builders also attach a Data
 * payload that holds fixed ids or ids supplied by the caller.
 */
package net.telteria.doctorapp.utils.deeplinkingManger

import telteria.apps.services.models.Action
import telteria.apps.services.models.Data

object DeepLinkingWrapper {
    fun goToEducation(): Action {
        val action = Action()
        action.path = "/${ViewName.EDUCATION.value}"
        return action
    }

    fun goToAlbum(): Action {
        val action = Action()
        // Segments are joined by slashes, with education first and album second. Only the first
        // segment is matched at level zero, and the later ones travel in the bundle's PATH list.
        action.path = "/${ViewName.EDUCATION.value}/${ViewName.ALBUM.value}"
        val data = Data()
        data.categoryId = "14504"
        data.albumId = "14507"
        action.data = data
        return action
    }

    fun goToVideosFromEducation(): Action {
        val action = Action()
        action.path = "/${ViewName.EDUCATION.value}/${ViewName.ALBUM.value}/${ViewName.VIDEO.value}"
        val data = Data()
        data.categoryId = "14504"
        data.albumId = "14507"
        data.videoId = 64262
        action.data = data
        return action
    }

    fun goToNotification(): Action {
        val action = Action()
        action.path = "/${ViewName.NOTIFICATIONS.value}"
        return action
    }

    fun goToRecorderScreen(): Action {
        val action = Action()
        action.path = "/${ViewName.VIDEO_RECORDER.value}"
        return action
    }

    fun goToRecorderWithUsbSelectedScreen(): Action {
        val action = Action()
        action.path = "/${ViewName.VIDEO_RECORDER.value}/usb"
        return action
    }

    fun goToConsultations(patientMobileNumber: String, patientId: String, patientName: String, defLang: String): Action {
        val action = Action()
        action.path = "/${ViewName.CONSULTATION.value}"
        // Data is filled by position, so the four arguments land in the eighth, tenth, eleventh
        // and twelfth constructor slots. Reordering Data's parameters would misplace them.
        val data = Data(null, null, null, null, null, null, null, patientId, null, patientMobileNumber, patientName, defLang)
        action.data = data
        return action
    }

    fun goToMedicalUpdatesFromNotification(brandId: String, adId: String): Action {
        val action = Action()
        action.path = "/${ViewName.PARTNERS.value}"
        val data = Data(null, null, null, brandId, null, null, adId)
        action.data = data
        return action
    }

    fun goToAlbumSponsorshipFromNotification(brandId: String, adId: String): Action {
        val action = Action()
        // Here album is the first segment instead of following education as it does in goToAlbum.
        action.path = "/${ViewName.ALBUM.value}"
        val data = Data(null, null, null, brandId, null, null, adId)
        action.data = data
        return action
    }
}
