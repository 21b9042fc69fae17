package net.telteria.doctorapp.interfaces

/**
 * The value picked in a picker dialog.
 */
interface PickerSelectedDataInterface {
    fun selectedData(dataSelected: String)
}
