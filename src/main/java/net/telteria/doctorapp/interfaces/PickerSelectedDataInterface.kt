package net.telteria.doctorapp.interfaces

interface PickerSelectedDataInterface {
    fun selectedData(dataSelected: String)
}
