/*
 * Shows filter items in filter_item_layout rows, each bound by FilterItemViewHolder with the
 * single selection callback passed in. updateDataAndNotify keeps at most one item selected: it
 * rewrites every item's flag and then redraws the whole list.
 */
package net.telteria.doctorapp.views.inAppViews.screens.categoryListing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.OnSelectUnSelectProcess

class FilterRecyclerAdapter(val context: Context,
                            private var data: ArrayList<FilterItemModel>,
                            private val onSelectUnSelectProcess: OnSelectUnSelectProcess
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_item_layout, parent, false)
        return FilterItemViewHolder(view, context)
    }


    fun updateDataAndNotify(position : Int, isSelected: Boolean)
    {
        if (data == null)
            data = arrayListOf()
        if (isSelected)
        {
            // Only the item at the given position stays selected. For example, position 2 in a
            // four-item list marks index 2 true and the other three false. A position outside the
            // list leaves every item unselected.
            for ((index, value) in data.withIndex()) {
                value.isSelected = position == index

            }
        }
        else
        {
            // Deselecting clears every item, not just the one at the given position.
            for (value in data) {
                value.isSelected = false
            }
        }
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = data[position]
        (holder as FilterItemViewHolder).updateData(model, position, onSelectUnSelectProcess)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
