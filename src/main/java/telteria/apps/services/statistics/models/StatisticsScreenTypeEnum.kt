/*
 * Defines a fixed set of tags for statistics, each pairing an enum constant with a lowercase
 * string held in screenName. The set mixes app screens with sources that are not screens, such as
 * BackgroundTasks, Ping, RealTimeUpdate, DevicePatch and NetworkTrackReport, so it can tag an
 * event from any origin, not only a view. Constant names and their strings often differ, so code
 * that matches on strings must compare screenName rather than name.
 */
package telteria.apps.services.statistics.models

/**
 * screenName is a var on singleton constants, so assigning it changes the value for every reader
 * in the process, while valueOf still matches only the constant name.
 */
enum class StatisticsScreenTypeEnum(var screenName:String)
{
    LoginScreen("login_screen"),
    ConfigurationScreen("configuration_screen"),
    OnBoardScreen("on_board_screen"),
    WelcomeScreen("welcoming_screen"),
    VideoRecorderScreen("video_recorder_screen"),
    UsbDriveScreen("usb_drive_screen"),
    ImageCaptureScreen("image_capture_screen"),
    /**
     * The Partners constants carry medical_updates strings, so PartnersScreen.name is
     * "PartnersScreen" while its screenName is "medical_updates_screen".
     */
    PartnersScreen("medical_updates_screen"),
    PartnersDetailsScreen("medical_updates_details_screen"),
    PartnersVideoScreen("medical_updates_video_screen"),
    EducationScreen("education_screen"),
    EducationAlbumScreen("education_album_screen"),
    EducationVideoScreen("education_video_screen"),
    EducationPharmaScreen("education_phrama_screen"),
    RequestNewContent("request_new_content"),
    EducationPhramaVideoScreen("education_phrama_video_screen"),
    MyGalleryVideoScreen("my_gallery_video_screen"),
    ThreeDAnatomyScreen("3d_anatomy_screen"),
    WhiteBoardScreen("white_board_screen"),
    PatientsScreen("patients_screen"),
    AddPatientsScreen("add_patients_screen"),
    UpdatePatientsScreen("update_patients_screen"),
    PatientsDetailsScreen("patients_details_screen"),
    PatientInformationView("patients_Information_screen"),
    PatientPrescriptionView("patients_prescription_screen"),
    PatientPrescriptionDetailsView("patients_prescription_details_screen"),
    NotificationsScreen("notifications_screen"),
    NotificationsDetailsScreen("notifications_details_screen"),
    InstructionsScreen("instructions_screen"),
    MyProfileScreen("my_profile_screen"),
    CartScreen("cart_screen"),
    SendCartToUserScreen("send_cart_to_user_screen"),
    VideoViewScreen("video_view_screen"),
    VideoPlayerScreen("video_player_screen"),
    PreUploadScreen("select_source_to_upload_screen"),
    UploadScreen("upload_screen_screen"),
    AlbumSelectScreen("album_select_screen"),
    CategorySelectScreen("category_select_screen"),
    IdleAdsScreen("idle_screen"),
    FileViewScreen("file_view_screen"),
    HomeViewScreen("home_view_screen"),
    AnatomyViewScreen("anatomy_view_screen"),
    AnatomyTabsViewScreen("anatomy_tabs_view_screen"),
    CampaignDetailsViewScreen("campaign_details_view"),
    CampaignViewScreen("campaign_view"),
    FileViewerViewScreen("file_viewer_view"),
    LibraryFragmentScreen("library_view_screen"),
    ConsultationFragmentScreen("consultation_view_screen"),
    /**
     * IntroVideoScreen and WelcomeScreen share the welcoming prefix but differ: "welcoming_video"
     * against "welcoming_screen".
     */
    IntroVideoScreen("welcoming_video"),
    HumanBodyView("human_body_view"),
    HumanBodyDetailsView("human_body_details_view"),
    DemoVideoScreen("demo_video"),
    AppSettingsScreen("app_settings_screen"),
    AutoConnectToWifiViewScreen("auto_connect_to_wifi_screen"),
    SearchEducationVideoScreen("search_education_video_screen"),
    SearchEducationScreen("search_education_screen"),
    PinCodeScreen("pin_code_screen"),
    /**
     * From here down, several entries tag background work, device events and TV events rather than
     * screens, and the enum gives them no separate kind.
     */
    BackgroundTasks("background_tasks"),
    Ping("ping"),
    RealTimeUpdate("real_time_update"),
    TvScreen("tv_screen"),
    TvBroadcastScreen("tv_broadcast_screen"),
    TvScreenChannelIntro("tv_screen_channel_intro"),
    TvScreenChannelWatchingNow("tv_screen_channel_watching_now"),
    TvScreenChannelBroadcastScreen("tv_screen_channel_broadcast_screen"),
    BroadcastPhaseView("broadcast_phase_view"),
    LoginScreenTv("login_screen_tv"),
    ConfigurationScreenTv("configuration_screen_tv"),
    DevicePatch("device_patch"),
    DeviceBroadcast("device_broadcast "),
    NetworkTrackReport("network_track"),
    AddConsolationScreen("add_consolation_screen")
}
