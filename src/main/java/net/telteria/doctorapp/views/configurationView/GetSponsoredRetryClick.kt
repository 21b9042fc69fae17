/*
 * Simulates a tap on the retry image; throws when the view is null and skips when the image is
 * absent.
 */
package net.telteria.doctorapp.views.configurationView

import android.widget.ImageView
import net.telteria.doctorapp.R

private class GetSponsoredRetryClick(
	private val configurationView: ConfigurationView,
) : Function0<Unit> {

	override fun invoke() {
		configurationView.view!!.findViewById<ImageView>(R.id.retry)?.callOnClick()
	}
}
