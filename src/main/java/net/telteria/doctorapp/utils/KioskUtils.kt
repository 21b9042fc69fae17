/*
 * Tries to make an AdminReceiver component the device owner by running the device policy manager
 * shell command from inside the app process. There is one method per device target, and each one
 * only logs failures.
 */
package net.telteria.doctorapp.utils

import android.util.Log

object KioskUtils {

    var TAG = "\n" + "KioskMode"

    fun giveTvAppOwnerPermission() {

        try {
            println(
                "#Kiosk: FlavorUtils.initKioskMode device ownership"
            )

            // The returned Process is neither awaited nor checked, so only a failure to launch the
            // command reaches the catch block.
            Runtime.getRuntime()
                .exec("dpm set-device-owner " + "telteria.apps.telteria_tv" + "/net.telteria.doctorapp.AdminReceiver")
        } catch (e: java.lang.Exception) {
            println(
                "#Kiosk: FlavorUtils.initKioskMode failure"
            )
            Log.e(TAG, "device owner not set")
            Log.e(TAG, e.toString())
            e.printStackTrace()
        }

    }

    /**
     * Same command as the TV variant, but for the tablet package.
     */
    fun giveInteractiveTabletAppOwnerPermission() {
        try {
            Runtime.getRuntime()
                .exec("dpm set-device-owner " + "net.telteria.doctorapp" + "/.AdminReceiver")
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "device owner not set")
            Log.e(TAG, e.toString())
            e.printStackTrace()

        }

    }


}
