/*
 * Kinds of broadcast content, each stable or pending, plus FUTURE_BROADCAST and ALL.
 */
package net.telteria.doctorapp.views.tvBroadcast

enum class BroadcastEnum {
    STABLE_POC_VIDEO,
    PENDING_POC_VIDEO,
    STABLE_AD,
    PENDING_AD,
    STABLE_FILLER,
    PENDING_FILLER,
    STABLE_BROADCAST,
    PENDING_BROADCAST,
    FUTURE_BROADCAST,
    ALL

}
