package net.telteria.doctorapp.utils.popoverUtils

/**
 * Width and height in pixels.
 */
class Size(val width: Int, val height: Int)
