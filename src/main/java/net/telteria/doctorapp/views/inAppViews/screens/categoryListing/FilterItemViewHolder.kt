/*
 * Binds one filter entry to a row: it loads the entry's icon with Glide, sets the title, and shows
 * or hides a selection marker from the model's isSelected flag. A click flips that flag on the
 * model object itself, reports the new state with the bound position through the
 * OnSelectUnSelectProcess delegate, and then updates the marker. The delegate and position are
 * stored on each bind, so a recycled holder always reports for its latest item.
 */
package net.telteria.doctorapp.views.inAppViews.screens.categoryListing

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.OnSelectUnSelectProcess
import net.telteria.doctorapp.utils.ContentManager

class FilterItemViewHolder(itemView: View, val activity: Context) : RecyclerView.ViewHolder(itemView) {
    private val container
        : ConstraintLayout = itemView.findViewById(R.id.parent_item)
    private val titleTextView
        : TextView = itemView.findViewById(R.id.textview_module)
    private val thumbView: ImageView = itemView.findViewById(R.id.imageview_module)
    private val selectedView
        : RelativeLayout = itemView.findViewById(telteria.apps.doctorApp.R.id.selectedView)
    private var data: FilterItemModel? = null
    private var clickDelegate: OnSelectUnSelectProcess? = null
    private var holderPos: Int? = -1

    fun updateData(element: FilterItemModel, position: Int, onSelectUnSelectProcess: OnSelectUnSelectProcess)
    {
        data = element
        clickDelegate = onSelectUnSelectProcess
        holderPos = position
        // The icon key is the lowercased resource name, so a resource of "Heart" and one of
        // "heart" load the same entry from ContentManager.icons.
        Glide.with(activity).load(ContentManager.icons[element.resource?.lowercase()]).into(thumbView)
        // isSelected is force-unwrapped, so a model with a null flag throws here at bind time.
        if (data!!.isSelected!!)
            selectedView.visibility = View.VISIBLE
        else
            selectedView.visibility = View.GONE
        titleTextView.text = data!!.title
        // The model and its position are kept as view tags on the row container.
        container.setTag(R.string.item_tag, data)
        container.setTag(R.string.position_tag, position)
        container.setOnClickListener{
            // The flag is changed on the shared model instance, so the adapter's list sees the new
            // state without being rebuilt.
            data!!.isSelected = !data!!.isSelected!!
            if (data!!.isSelected!!)
            {
                if (clickDelegate != null)
                    clickDelegate?.onSelect(holderPos!!)
            }
            else
                if (clickDelegate != null)
                    clickDelegate?.onDeSelect(holderPos!!)

            if (data!!.isSelected!!)
                selectedView.visibility = View.VISIBLE
            else
                selectedView.visibility = View.GONE
        }
    }
}
