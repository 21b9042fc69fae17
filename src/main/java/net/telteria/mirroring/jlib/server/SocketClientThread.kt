package net.telteria.mirroring.jlib.server

import android.util.Log
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.IOException
import java.net.Socket

/**
 * The client of a mirroring server. connect() opens the socket; the thread then reads packets
 * (a type byte, the payload length as an int, the payload) into dataPackList until exit() or an
 * error, which goes to onError.
 */
open class SocketClientThread(private val ip: String, private val port: Int) : Thread(TAG) {
    val dataPackList = DataPackList()
    private var socket: Socket? = null

    @Volatile
    private var exit = false

    @Throws(IOException::class)
    fun connect() {
        socket = Socket(ip, port)
    }

    override fun run() {
        try {
            val input = DataInputStream(BufferedInputStream(socket!!.getInputStream()))
            while (!exit) {
                val type = input.readByte().toInt()
                val payload = ByteArray(input.readInt())
                input.readFully(payload)
                dataPackList.add(type, payload)
            }
        } catch (e: Exception) {
            if (!exit) onError(e)
        } finally {
            socket?.close()
        }
    }

    fun exit() {
        Log.i(TAG, "exit")
        exit = true
        socket?.close()
    }

    open fun onError(e: Throwable) {
        Log.e(TAG, "mirroring connection lost", e)
    }

    companion object {
        val TAG: String = SocketClientThread::class.java.name
    }
}
