/*
 * Each constant maps a screen to a fixed lowercase string in value. Several constant names differ
 * from their strings (VIDEO holds "videos"), so matching text must use value, not the constant
 * name.
 */
package net.telteria.doctorapp.utils.deeplinkingManger

enum class ViewName(val value: String) {
    EDUCATION("education"),
    EducationPharmaView("educationpharma"),
    ALBUM("album"),
    VIDEO("videos"),
    VIDEO_RECORDER("videorecorder"),
    GALLERY("gallery"),
    PATIENTS("patients"),
    PARTNERS("partners"),
    INSTRUCTIONS("instructions"),
    SETTINGS("settings"),
    NOTIFICATIONS("notifications"),
    WHITE_BORAD("whiteboard"),
    ANATMOY("anatomy"),
    CONSULTATION("consultation"),
    CAMPAIGN("campaign"),
    PAPTIENT_DETAILS("patientdetails"),
    PAPTIENT_PRESCRIPTION("prescription")
}
