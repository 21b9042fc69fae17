/*
 * Formats a filler as "id -> playTimes -> duration"; its video and the video's metadata must be
 * non-null.
 */
package net.telteria.doctorapp.views.tvBroadcast

import telteria.apps.services.models.response.Fillers

internal object FillerLabel : (Fillers) -> CharSequence {

    public override fun invoke(it: Fillers): CharSequence {
        return "" + it.id + " -> " + it.playTimes + " -> " + it.video!!.getMetaData()!!.duration
    }

}
