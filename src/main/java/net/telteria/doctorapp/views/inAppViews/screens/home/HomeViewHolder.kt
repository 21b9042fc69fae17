/*
 * Binds one dashboard tile: its icon, title, badge and click callback. updateData runs on each
 * bind and replaces the click listener, so the callback gets the element and position from the
 * latest bind. resourceId and padgingNumber are force-unwrapped, so a tile missing either one
 * throws during binding. HomeBadgingManager receives the badge view, the bind position and that
 * number.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.HomeBadgingManager
import net.telteria.doctorapp.utils.customViews.CustomTextView

class HomeViewHolder(
    itemView: View,
    val context: Context,
    val language: String,
    private val onItemClicked: HomeRecyclerAdapter.OnRecyclerItemClicked,
) :
    RecyclerView.ViewHolder(itemView) {

    private val container = itemView.findViewById<ConstraintLayout>(R.id.parent_item)
    private val containerLayout = itemView.findViewById<ConstraintLayout>(R.id.containerLayout)
    private val imageConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.imageConstraintLayout)
    private val titleTextView = itemView.findViewById<CustomTextView>(R.id.title)
    private val thumbView = itemView.findViewById<ImageView>(R.id.categoryImage)
    private val badgeView = itemView.findViewById<View>(R.id.badging_card_view)

    fun updateData(element: HomeItem, position:Int) {
        thumbView.setImageResource(
            element.resourceId!!
        )
        container.setOnClickListener { v ->
            onItemClicked.onModuleClicked(
                element,
                position,
                v
            )
        }

        titleTextView.text = element.titleScreenView
        // update badging
        HomeBadgingManager.setUpBadging(badgeView, position, element.padgingNumber!!)
    }
}
