/*
 * Lists onboarding video sections, each constant paired with a lowercase section key: welcome
 * videos by region, device type and language, and demo videos by device type and language.
 */
package telteria.apps.services.retrofit.model

/**
 * Constant names differ from their keys, so a lookup must compare section rather than name();
 * Welcome_Jordan_mobile_ar.section is "jo_connect_welcome_android_mobile_ar".
 */
enum class OnBoardingVideoSections(val section: String) {
    Welcome_AllCountries_tablet_en("all_connect_welcome_android_tablet_en"),
    Welcome_AllCountries_tablet_ar("all_connect_welcome_android_tablet_ar"),
    Welcome_Jordan_tablet_ar("jo_connect_welcome_android_tablet_ar"),
    Welcome_Jordan_tablet_en("jo_connect_welcome_android_tablet_en"),

    Welcome_AllCountries_mobile_en("all_connect_welcome_android_mobile_en"),
    Welcome_AllCountries_mobile_ar("all_connect_welcome_android_mobile_ar"),
    Welcome_Jordan_mobile_ar("jo_connect_welcome_android_mobile_ar"),
    Welcome_Jordan_mobile_en("jo_connect_welcome_android_mobile_en"),

    /**
     * Demo entries exist only for the all-countries group, with no Jordan demo constant.
     */
    Demo_AllCountries_tablet_en("all_connect_demo_android_tablet_en"),
    Demo_AllCountries_tablet_ar("all_connect_demo_android_tablet_ar"),
    Demo_AllCountries_mobile_ar("all_connect_demo_android_mobile_ar"),
    Demo_AllCountries_mobile_en("all_connect_demo_android_mobile_en"),
    ;
}
