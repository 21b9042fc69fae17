/*
 * Runs every submitted Runnable on the main thread by posting it to a main-Looper Handler.
 */
package net.telteria.doctorapp.utils.extensions

import android.os.Handler
import android.os.Looper

class MainExecutor : ThreadExecutor(Handler(Looper.getMainLooper())) {
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
