/*
 * Pairs each kind of slot with its lowercase wire string.
 */
package telteria.apps.services.models.response

enum class SlotsEnumType(val slotsType: String) {
    Video("video"),
    WatchingNow("watching_now"),
    Ads("ad"),
    Poc("poc")
}
