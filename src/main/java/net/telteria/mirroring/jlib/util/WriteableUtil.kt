/*
 * Round-trips Writable objects through byte arrays: toByteArray has the object write itself into a
 * DataOutputStreamBuffer, and parse creates an instance by reflection and has it read its fields
 * back from a DataInputStreamBuffer over the bytes.
 */
package net.telteria.mirroring.jlib.util

import java.io.IOException
import net.telteria.mirroring.jlib.io.DataInputStreamBuffer
import net.telteria.mirroring.jlib.io.DataOutputStreamBuffer
import net.telteria.mirroring.jlib.io.Writable

class WriteableUtil {
    companion object {
        @Throws(IOException::class)
        fun toByteArray(w: Writable): ByteArray {
            val buffer = DataOutputStreamBuffer()
            w.write(buffer)
            // Flushed before the bytes are taken, so nothing the stream still holds is left out.
            buffer.flush()
            return buffer.toByteArray()
        }

        // clazz must implement Writable and have a no-arg constructor
        @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class)
        fun <T> parse(byteArray: ByteArray, clazz: Class<T>): T {
            val instance = clazz.newInstance()
            val buffer = DataInputStreamBuffer(byteArray)
            (instance as Writable).readFields(buffer)
            return instance
        }
    }
}
