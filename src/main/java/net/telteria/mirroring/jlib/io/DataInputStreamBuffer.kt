package net.telteria.mirroring.jlib.io

import java.io.ByteArrayInputStream
import java.io.DataInputStream

/**
 * A data input stream that reads from a byte array.
 */
class DataInputStreamBuffer(byteArray: ByteArray) : DataInputStream(ByteArrayInputStream(byteArray))
