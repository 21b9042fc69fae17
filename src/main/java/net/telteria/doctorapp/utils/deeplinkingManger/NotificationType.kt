/*
 * Lists the notification type strings that DeepLinkItem recognises, each paired with its enum
 * constant.
 */
package net.telteria.doctorapp.utils.deeplinkingManger

import java.io.Serializable

enum class NotificationType(val type: String) : Serializable {
    MedicalUpdates("advertiser-added-medical-updates"),
    SponsoredAlbum("advertiser-sponsored-album"),
    PatientEducation("advertiser-added-patient-education")
}
