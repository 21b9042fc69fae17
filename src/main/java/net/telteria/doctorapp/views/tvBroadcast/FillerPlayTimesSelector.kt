/*
 * Returns a filler's playTimes as a Comparable key for ordering fillers.
 */
package net.telteria.doctorapp.views.tvBroadcast

import telteria.apps.services.models.response.Fillers

internal object FillerPlayTimesSelector : (Fillers) -> Comparable<*> {

    public override fun invoke(it: Fillers): Comparable<*> {
        return it.playTimes
    }

}
