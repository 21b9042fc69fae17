/*
 * Plain holder of popover offsets; all four start at zero.
 */
package net.telteria.doctorapp.utils.popoverUtils

/**
 * Margins in pixels.
 */
class Margin {
    var left = 0
    var right = 0
    var top = 0
    var bottom = 0
}
