package net.telteria.doctorapp.views.tvBroadcast.broadcastManager

/**
 * The orders a phase sends to the home screen through OnPhaseListener.onPhaseOrder.
 */
enum class PhasesOrderEnum {
    ANIMATE_SHOW_CHANNLE_LOGO,
    ANIMATE_HIDE_CHANNLE_LOGO,
    SHOW_CHANNLE_LOGO,
    HIDE_CHANNLE_LOGO,
    TRANSATION_TOW_COLOR,
    SHOW_TICKER,
    HIDE_TICKER,
    SHOW_NEXT_TITLE_VIDEO,
    UPDATE_DOCTOR_INFO,
    REPLACE_WEATHER_ANIMTATION,
    GET_FEED,
    BRODCAST_PLAN_DONE
}
