/*
 * Turns a list of SettingsItem into rows that all share one layout and one holder type. Clicks
 * reach the owner through OnRecyclerItemClicked. The owner calls updateCheckBox to change an
 * item's checked state and redraw only that row.
 */
package net.telteria.doctorapp.views.appSettings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.R

class SettingsRecyclerAdapter(
    val context : Context,
    val data: ArrayList<SettingsItem>,
    private val onItemClicked : OnRecyclerItemClicked,
    val language: AppLanguage,
    val sharedPreferencesUtils: SharedPreferencesUtils
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
     /**
      * Receives the clicked item, its adapter position and a view; both the item and the view are
      * nullable.
      */
     interface OnRecyclerItemClicked {
        fun onSettingsItemClicked(module: SettingsItem?, position: Int , view : View?)
     }

    /**
     * The position must be a valid index into data, or the lookup throws; notifyItemChanged then
     * rebinds that single row.
     */
    fun updateCheckBox(status: Boolean , position: Int){
        data[position].setChecked(status)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SettingsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.settings_holder_layout, parent, false),context , language.localValue)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates SettingsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (holder as SettingsViewHolder).updateData(item, position, onItemClicked, sharedPreferencesUtils , context)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
