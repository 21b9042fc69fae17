package net.telteria.doctorapp.views.tvBroadcast.broadcastManager

/**
 * The phases of the TV plan. phaseName is what TVPlanManager saves as the last finished phase.
 */
enum class PhasesEnum(var phaseName: String) {
    WelcomePhase("WelcomePhase"),
    BioPhase("BioPhase"),
    SocialMediaPhase("SocialMediaPhase"),
    GalleryPhase("GalleryPhase"),
    ChanelIntroPhase("ChanelIntroPhase"),
    ContentPhase("ContentPhase"),
    WatchingNowPhase("WatchingNowPhase"),
    SleepModePhase("SleepModePhase"),
    Phases("Phases");
}
