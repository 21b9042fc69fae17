/*
 * An AlertDialog that, in onCreate, applies the language stored in SharedPreferencesUtils through
 * GeneralUtils.setContextWrapper. It hides the bottom navigation bar both before and after the
 * base onCreate builds the dialog.
 */
package net.telteria.doctorapp.utils.popoverUtils

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import java.util.Locale
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils

class PopoverCustomDialog(
    private val contextVal: Context,
    private val sharedPreferencesUtils: SharedPreferencesUtils
) : AlertDialog(
    contextVal
) {

    override fun onCreate(savedInstanceState: Bundle?) {

        ScreenUtils.hideBottomNaviagationBarFromDialog(this)
        GeneralUtils.setContextWrapper(
            contextVal,
            sharedPreferencesUtils.getCurrentAppLanguage().localValue
        )
        val locale = Locale(sharedPreferencesUtils.getCurrentAppLanguage().localValue)
        super.onCreate(savedInstanceState)
        // Hidden again once the base onCreate has set up the dialog's window content.
        ScreenUtils.hideBottomNaviagationBarFromDialog(this)
    }
}
