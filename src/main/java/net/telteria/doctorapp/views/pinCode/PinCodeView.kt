/*
 * Declares a screen tied to the pin_code_view layout through the ALayoutableView annotation; it
 * adds no setup beyond BaseView's, and its onBack always returns true.
 */
package net.telteria.doctorapp.views.pinCode

import android.os.Bundle
import android.view.View

import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

@ALayoutableView(layoutId = R.layout.pin_code_view)
class PinCodeView: BaseView() {


        private var isStateAdded = false
        private var isFromDeepLinking = false


        override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
            super.viewIsReadyNow(view, savedInstanceState)


        }

        override fun onBack(): Boolean {
            return true
        }

}
