package net.telteria.doctorapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object DeviceUtils {
    /**
     * The device's Android id, or null when it cannot be read.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceUUID(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
