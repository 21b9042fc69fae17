/*
 * Shows a list of titles in a RecyclerView, pairing each with the selection flag at the same index
 * and passing taps back as positions through onItemSelected.
 */
package net.telteria.doctorapp.views.picker.viewUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.telteria.doctorapp.databinding.PickerDialogViewHolderBinding

class PickerAdapter (var items : ArrayList<String>, var selectedItems : ArrayList<Boolean>, val onItemSelected :(position: Int) -> Unit) : RecyclerView.Adapter<PickerViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PickerViewHolder {
        val pickerDialogViewHolderBinding = PickerDialogViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PickerViewHolder(pickerDialogViewHolderBinding)
    }

    override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
        val item = items[position]
        // The row count comes from items only, so selectedItems must be at least as long or this
        // index throws.
        val isSelected = selectedItems[position]
        holder.bindView(item ,position, isSelected, onItemSelected)
    }

    override fun getItemCount(): Int  = items.size
}
