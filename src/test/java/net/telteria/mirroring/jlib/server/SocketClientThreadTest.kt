/*
 * Checks that the socket client reads framed packs from a server into its pack list. Each frame is
 * one type byte, a four-byte big-endian length from DataOutputStream, then that many payload
 * bytes. A loopback server on a free port sends one action frame and one three-byte video frame.
 * The test then waits up to five seconds for the video pack and checks the decoded action fields.
 */
package net.telteria.mirroring.jlib.server

import net.telteria.mirroring.jlib.io.ActionPack
import net.telteria.mirroring.jlib.util.toByteArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SocketClientThreadTest {

    // each test's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun readsTheServersPacksIntoTheList() {
        // Port 0 lets the system pick a free port. The backlog of 1 keeps the client's connection
        // queued until accept, and use closes the server when the block ends.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            val client = SocketClientThread("127.0.0.1", server.localPort)
            // The client connects before the server accepts; the queued connection is completed by
            // accept later on.
            client.connect()
            client.start()
            DataOutputStream(server.accept().getOutputStream()).apply {
                val action = ActionPack(1, 10, 20).toByteArray()
                writeByte(DataPackList.TYPE_ACTION); writeInt(action.size); write(action)
                writeByte(DataPackList.TYPE_VIDEO); writeInt(3); write(byteArrayOf(0, 0, 1))
                flush()
            }
            // poll waits up to 5 seconds and gives null on timeout, which the !! turns into a
            // failure.
            assertEquals(3, client.dataPackList.videoPacks.poll(5, TimeUnit.SECONDS)!!.size)
            // Read only after the video pack has arrived, since the action frame was written and
            // handled first.
            val action = client.dataPackList.actionPack as ActionPack
            assertEquals(listOf(1, 10, 20), listOf(action.action, action.x, action.y))
            client.exit()
        }
    }
}
