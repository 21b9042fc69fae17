/*
 * Returns a filler's weight as a Comparable key for ordering fillers.
 */
package net.telteria.doctorapp.views.tvBroadcast

import telteria.apps.services.models.response.Fillers

internal object FillerWeightSelector : (Fillers) -> Comparable<*> {

    public override fun invoke(it: Fillers): Comparable<*> {
        return it.weight
    }

}
