/*
 * Binds one Module to a recycled list row: favourite icon, thumbnail, localized title and click
 * tags. The holder wires one shared click listener to the row and to its like area at
 * construction. On each bind, updateData refreshes every visual part and re-tags both views with
 * the current module and position. Those tags let the listener tell which item was tapped.
 */
package net.telteria.doctorapp.views.inAppViews.controllerUtils

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import telteria.apps.services.models.Module
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.dataUtils.LikeManager

class ModuleItemViewHolder(itemView: View, val context: Context, onClickListener: View.OnClickListener, val favorite: Boolean?, val language: String) :
    RecyclerView.ViewHolder(itemView) {
    private val container = itemView.findViewById<ConstraintLayout>(R.id.parent_item)
    private val titleTextView: CustomTextView = itemView.findViewById(R.id.textview_module)
    private val thumbView: ImageView = itemView.findViewById(R.id.imageview_module)
    private val like: ImageView = itemView.findViewById(R.id.like)
    private val vLike = itemView.findViewById<View>(R.id.v_like)

    init {
        // The same listener serves both the row and the like area, so it must read the tags or
        // view id to tell them apart.
        container.setOnClickListener(onClickListener)
        vLike.setOnClickListener(onClickListener)
    }

    fun updateData(element: Module, position: Int) {

        // The result is null when LikeManager has no instance, and that case falls through to the
        // else branch below.
        val isLiked=LikeManager.instance?.isLiked(element.id!!, module = element)

        if (isLiked!=null){
            if (isLiked){
                like.setImageDrawable( context.resources.getDrawable(R.drawable.ic_favorite_selected))

            }else{
                like.setImageDrawable( context.resources.getDrawable(R.drawable.ic_favorite))

            }

        }else{
            // With no LikeManager the icon shows as selected, the same as a liked module.
            like.setImageDrawable( context.resources.getDrawable(R.drawable.ic_favorite_selected))

        }

        // A recycled holder may still show the previous row's image, and the Glide load below
        // finishes later, so the old image is cleared first.
        thumbView.setImageResource(0) // Clear the cached image

        if (element?.options?.thumbnailUrl != null) {
            // thumbnailUrl is a path appended to a fixed host. When it is null the view stays
            // empty after the clear above.
            Glide.with(context).load("https://human.biodigital.com" + element?.options?.thumbnailUrl)
                .into(thumbView)
        }
        // Any language other than English shows the Arabic title.
        if (language == AppLanguage.ENGLISH.localValue) {
            titleTextView.text = element.title
        } else {
            titleTextView.text = element.titleAr
        }

        // The tags are rewritten on every bind because a recycled view would otherwise still carry
        // the previous row's module and position.
        container.setTag(R.string.item_tag, element)
        container.setTag(R.string.position_tag, position)

        vLike.setTag(R.string.item_tag, element)
        vLike.setTag(R.string.position_tag, position)
    }


}
