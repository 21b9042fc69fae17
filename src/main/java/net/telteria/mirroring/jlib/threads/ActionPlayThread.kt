/*
 * Runs a worker thread that keeps reading the shared DataPackList's action pack until another
 * thread calls exit(), then logs its shutdown.
 */
package net.telteria.mirroring.jlib.threads

import android.util.Log
import net.telteria.mirroring.jlib.io.ActionPack
import net.telteria.mirroring.jlib.server.DataPackList

class ActionPlayThread(var inputdata: DataPackList) : Thread(TAG) {
    /**
     * Volatile so the loop in run() sees the flag that exit() sets from another thread.
     */
    @Volatile var exit = false
    override fun run() {
        while (!exit) {
            val translatedData = inputdata.actionPack as ActionPack
        }
        dirtory()
    }

    private fun dirtory()
    {
        Log.i(TAG, "dirtory")
    }

    fun exit() {
        Log.i(TAG, "exit")
        exit = true
    }

    companion object {
        val TAG = ActionPlayThread::class.java.name
    }
}
