/*
 * Groups flavor hooks that take an activity or AppParentController; only the window-focus hook
 * acts, switching the status and navigation bars to light mode, while the others have empty
 * bodies.
 */
package net.telteria.doctorapp

import android.view.View
import androidx.fragment.app.FragmentActivity
import net.telteria.doctorapp.events.UpdateAndroidAppEvent
import net.telteria.doctorapp.utils.AppParentController
import org.koin.core.KoinComponent

object FlavorUtils : KoinComponent {
    fun initKioskMode(activity: FragmentActivity){
    }

    fun handleWindowFocusChanged(activity: FragmentActivity){
        // Plain assignment wipes any earlier flags, so the OR on the next line must come after it.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    fun checkAutoUpdateProcess(baseActivity: AppParentController){
    }
    fun startPresenceService(baseActivity: AppParentController){
    }
    fun installNewApk(activity: FragmentActivity,event: UpdateAndroidAppEvent){
    }
    fun enableKioskMode(activity: FragmentActivity,enabled:Boolean){
    }
}
