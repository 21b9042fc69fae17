/*
 * Adds a toByteArray extension on Writable that delegates to WriteableUtil.toByteArray.
 */
@file:JvmName("WriteableUtilKt")

package net.telteria.mirroring.jlib.util

import java.io.IOException
import net.telteria.mirroring.jlib.io.Writable

@Throws(IOException::class)
fun Writable.toByteArray(): ByteArray {
    return WriteableUtil.toByteArray(this)
}
