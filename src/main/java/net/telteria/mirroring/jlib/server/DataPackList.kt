/*
 * Sorts packets from the mirroring socket by type. Video and voice payloads queue in arrival order
 * for their player threads. An action packet is parsed and replaces the previous one, so only the
 * newest action is kept.
 */
package net.telteria.mirroring.jlib.server

import net.telteria.mirroring.jlib.io.ActionPack
import net.telteria.mirroring.jlib.io.Writable
import net.telteria.mirroring.jlib.util.WriteableUtil
import java.util.concurrent.LinkedBlockingQueue

/**
 * What the mirroring server sent, waiting for the players: video frames, voice samples and the
 * latest action.
 */
class DataPackList {
    val videoPacks = LinkedBlockingQueue<ByteArray>()
    val voicePacks = LinkedBlockingQueue<ByteArray>()

    /**
     * Volatile so that threads reading the action see the latest pack stored by the socket thread.
     */
    @Volatile
    var actionPack: Writable = ActionPack()

    fun add(type: Int, payload: ByteArray) {
        // A type other than 1, 2 or 3 matches no branch and is dropped silently.
        when (type) {
            TYPE_VIDEO -> videoPacks.put(payload)
            TYPE_VOICE -> voicePacks.put(payload)
            TYPE_ACTION -> actionPack = WriteableUtil.parse(payload, ActionPack::class.java)
        }
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_VOICE = 2
        const val TYPE_ACTION = 3
    }
}
