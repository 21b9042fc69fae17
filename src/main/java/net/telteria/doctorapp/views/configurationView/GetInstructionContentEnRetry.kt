/*
 * Clicks the configuration screen's retry button when invoked, firing its attached listener.
 */
package net.telteria.doctorapp.views.configurationView

import net.telteria.doctorapp.R

private class GetInstructionContentEnRetry(private val configurationView: ConfigurationView) :
    Function0<Unit> {
    override fun invoke() {
        configurationView.view!!.findViewById<android.widget.ImageView>(R.id.retry)
            ?.callOnClick()
    }

}
