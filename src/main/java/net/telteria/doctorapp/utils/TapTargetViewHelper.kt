package net.telteria.doctorapp.utils

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R

object TapTargetViewHelper {

    /**
     * directly call help for screenshot image
     */
    fun addHelpForScreenshot(view: View, hostActivity: Activity, title: String, description: String) {
        // Arabic text gets its own font file. Both files must exist in assets, because
        // createFromAsset throws if the file is missing.
        val typeface = if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
            Typeface.createFromAsset(hostActivity.assets, "fonts/GE SS Two Medium.otf")
        } else {
            Typeface.createFromAsset(hostActivity.assets, "fonts/SFProText-Regular.ttf")
        }
        // Color arguments in this chain are resource IDs that the library resolves, not ARGB
        // values.
        TapTargetView.showFor(hostActivity,
                TapTarget.forView(view, title, description).outerCircleColor(R.color.colorPrimaryDark) // Specify a color for the outer circle
                        .outerCircleAlpha(0.1f) // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.colorPrimaryDark) // Specify a color for the target circle
                        .titleTextSize(32) // Specify the size (in sp) of the title text
                        .titleTextColor(R.color.black) // Specify the color of the title text
                        .descriptionTextSize(32) // Specify the size (in sp) of the description text
                        .descriptionTextDimen(R.dimen.titleDimen)
                        .descriptionTextColor(R.color.black)
                        .textColor(R.color.black) // Specify a color for both the title and description text
                        .descriptionTypeface(typeface)
                        .titleTypeface(typeface)
                        .textTypeface(typeface)
                        .textTypeface(Typeface.SANS_SERIF) // Specify a typeface for the text
                        .dimColor(R.color.white) // If set, will dim behind the view with 30% opacity of the given color
                        .drawShadow(false) // Whether to draw a drop shadow or not
                        .cancelable(true) // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false) // Whether to tint the target view's color
                        .transparentTarget(false) // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(200), // Specify the target radius (in dp)
                object : TapTargetView.Listener() { // The listener can listen for regular clicks, long clicks or cancels
                    // The base implementation dismisses the overlay. Dropping the super call would
                    // leave it on screen after a target tap.
                    override fun onTargetClick(view: TapTargetView) {
                        super.onTargetClick(view) // This call is optional
                    }
                })

    }


}
