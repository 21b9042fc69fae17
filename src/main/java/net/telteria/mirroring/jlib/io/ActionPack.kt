package net.telteria.mirroring.jlib.io

/**
 * A touch on the mirrored screen: the MotionEvent action and where it happened.
 */
class ActionPack(var action: Int = 0, var x: Int = 0, var y: Int = 0) : Writable {

    override fun write(out: DataOutputStreamBuffer) {
        out.writeInt(action)
        out.writeInt(x)
        out.writeInt(y)
    }

    override fun readFields(input: DataInputStreamBuffer) {
        action = input.readInt()
        x = input.readInt()
        y = input.readInt()
    }
}
