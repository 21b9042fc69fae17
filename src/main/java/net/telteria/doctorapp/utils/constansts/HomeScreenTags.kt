/*
 * Enumerates the tags that tell home-screen sections apart. The constants carry no data, so only
 * their names and declaration order distinguish them.
 */
package net.telteria.doctorapp.utils.constansts

enum class HomeScreenTags {
    HUMAN_BODY,
    EDUCATION,
    PHARMA,
    GALLERY,
    WHITE_BOARD,
    RECORDING,
    PATIENTS,
    LANGUAGE,
    CART,
    PROFILE,
    NOTIFICATION,
    CAMPAIGN,
    CAMPAIGNS,
    CONSULTATION,
    INSTRUCTIONS,
    RESET,
    DASHBOARD,
    CONSULTATION_WHITEBOARD,
    CONSULTATION_EDUCATION,
    CONSULTATION_EDUCATION_CATEGORY,
    COACHING,
    EDUCATION_BRANDING,
    ALBUM_COACHING,
    CONSULTATION_CART,
    SEND_NOW,
    SETTINGS
}
