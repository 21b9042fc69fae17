package net.telteria.mirroring.jlib.io

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/**
 * A data output stream that writes into memory; toByteArray gives what was written.
 */
class DataOutputStreamBuffer private constructor(private val bytes: ByteArrayOutputStream) : DataOutputStream(bytes) {
    constructor() : this(ByteArrayOutputStream())

    fun toByteArray(): ByteArray = bytes.toByteArray()
}
