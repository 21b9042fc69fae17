/*
 * Returns an ad slot's playTimes as a Comparable, so it can serve as a key for ordering slots.
 */
package net.telteria.doctorapp.views.tvBroadcast

import telteria.apps.services.models.response.AdsSlotsResponse

internal object AdsPlayTimesSelector : (AdsSlotsResponse) -> Comparable<*> {

    public override fun invoke(it: AdsSlotsResponse): Comparable<*> {
        return it.playTimes
    }

}
