/*
 * Adapts a Handler to Executor: execute posts each Runnable to the Handler's thread without
 * waiting.
 */
package net.telteria.doctorapp.utils.extensions

import android.os.Handler

import java.util.concurrent.Executor

open class ThreadExecutor(protected val handler: Handler) : Executor {
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
