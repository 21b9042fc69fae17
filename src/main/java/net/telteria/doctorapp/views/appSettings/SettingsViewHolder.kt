package net.telteria.doctorapp.views.appSettings

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.databinding.SettingsHolderLayoutBinding

/**
 * A row of settings_holder_layout: the title, the icon and, on the PIN code lock's row, the
 * switch. A tap on the row reports the item.
 */
class SettingsViewHolder(view: View, val context: Context, val language: String) : RecyclerView.ViewHolder(view) {
    private val binding = SettingsHolderLayoutBinding.bind(view)

    fun updateData(
        item: SettingsItem,
        position: Int,
        onItemClicked: SettingsRecyclerAdapter.OnRecyclerItemClicked,
        sharedPreferencesUtils: SharedPreferencesUtils,
        context: Context
    ) {
        binding.title.text = item.title
        binding.categoryImage.setImageResource(item.icon)
        binding.checkButton.isChecked = item.isChecked()
        // only the PIN code lock is a switch; the other rows open a screen or a dialog
        binding.checkButton.visibility = if (item.tag == SettingsScreenTags.PINCODE) View.VISIBLE else View.GONE
        binding.parentItem.setOnClickListener { onItemClicked.onSettingsItemClicked(item, position, it) }
    }
}
