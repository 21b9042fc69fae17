/*
 * Binds one picker row: it sets the title and selection flag on the data binding and makes a tap
 * on the row call back with the row's position.
 */
package net.telteria.doctorapp.views.picker.viewUtils

import androidx.recyclerview.widget.RecyclerView

import net.telteria.doctorapp.databinding.PickerDialogViewHolderBinding

class PickerViewHolder(private val pickerDialogViewHolderBinding: PickerDialogViewHolderBinding) : RecyclerView.ViewHolder(pickerDialogViewHolderBinding.root) {

    fun bindView(title : String,
                 position: Int,
                 isSelected: Boolean, onItemSelected: (position: Int) -> Unit) {
        pickerDialogViewHolderBinding.title.text = title
        pickerDialogViewHolderBinding.isSelected = isSelected
        pickerDialogViewHolderBinding.root.setOnClickListener {
            onItemSelected(position)
        }
        // Applies the bound values at once, not on the next frame.
        pickerDialogViewHolderBinding.executePendingBindings()
    }

}
