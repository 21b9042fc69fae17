package net.telteria.doctorapp.interfaces

/**
 * A filter item at this position was selected or deselected.
 */
interface OnSelectUnSelectProcess {
    fun onSelect(position: Int)
    fun onDeSelect(position: Int)
}
