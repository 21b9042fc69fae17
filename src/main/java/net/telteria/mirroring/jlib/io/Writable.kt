package net.telteria.mirroring.jlib.io

import java.io.IOException

/**
 * An object that writes itself to, and reads itself back from, a data buffer (see WriteableUtil).
 */
interface Writable {
    @Throws(IOException::class)
    fun write(out: DataOutputStreamBuffer)

    @Throws(IOException::class)
    fun readFields(input: DataInputStreamBuffer)
}
