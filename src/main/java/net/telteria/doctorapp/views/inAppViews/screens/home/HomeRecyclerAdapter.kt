/*
 * Shows a list of home items in a RecyclerView, using one holder type for every row. Each row is
 * inflated from one layout and given the context, the language's localValue and the click
 * listener. Binding passes the item and its position to the holder. The badge methods change
 * padgingNumber in the shared list, then ask for only that row to be redrawn.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.constansts.HomeScreenTags

class HomeRecyclerAdapter(
    val context: Context,
    val data: ArrayList<HomeItem>,
    private val onItemClicked: OnRecyclerItemClicked,
    val language: AppLanguage,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_holder_layout, parent, false), context, language.localValue, onItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only builds HomeViewHolder, so the
        // cast below holds.
        val moduleData = data[position]

        (holder as HomeViewHolder).updateData(moduleData, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateBadge(count: Int, position: Int) {
        // position must be in 0 until data.size, or the list throws.
        data[position].padgingNumber = count
        notifyItemChanged(position)
    }
    fun updateBadgeByTag(count: Int, tag: HomeScreenTags) {
        // Every item with a matching tag is updated, so duplicate tags all get the count; no match
        // changes nothing.
        data.forEachIndexed { index, homeItem ->
            if (homeItem.tag == tag) {
                data[index].padgingNumber = count
                notifyItemChanged(index)
            }
        }
    }
    interface OnRecyclerItemClicked {
        fun onModuleClicked(module: HomeItem, position: Int,view: View?)
    }
}
