/*
 * Binds one album row to either of two layouts and wires its clicks and selection flags into the
 * layout's binding variables. One OnAlbumClick, made from the parent's title and id, is shared by
 * both layouts, so either layout opens videos with the same parent data. At least one binding must
 * be given: with neither, the `!!` in the constructor throws before anything is bound.
 */
package net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.AlbumViewHolder2Binding
import net.telteria.doctorapp.databinding.AlbumViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.education.educationTab.albumView.AlbumView

/**
 * An album row, plain (b) or with images (b2). While the coaching flow points at the first album,
 * that row pulses.
 */
class AlbumViewHolder(
    private val b: AlbumViewHolderBinding? = null,
    private val b2: AlbumViewHolder2Binding? = null,
    private val parentTitle: String?,
    private val parentIdid: String
) : RecyclerView.ViewHolder(b?.root ?: b2!!.root) {

    /**
     * Every argument is copied into whichever binding exists. The two nullable selection flags
     * pass through unchanged, so the layout sees null, true or false exactly as the caller gave
     * them.
     */
    fun onBind(
        position: Int, contentCategory: ContentResult, appLanguage: AppLanguage, albumInterface: AlbumInterface,
        user: User, albumView: AlbumView, animateFirst: Boolean, isBroadcast: Boolean,
        addStatisticsInterface: AddStatisticsInterface, isAlbumSelectEnabled: Boolean?, isVideoSelectEnabled: Boolean?
    ) {
        // The handler is made again on each bind. It holds only the parent title and id fixed at
        // construction, so rebinding a recycled row cannot leave another parent's data behind.
        val click = OnAlbumClick(parentTitle, parentIdid)
        b?.apply {
            poistion = position
            selectedObject = contentCategory
            this.appLanguage = appLanguage
            this.albumInterface = albumInterface
            this.user = user
            isBroadCast = isBroadcast
            this.addStatisticsInterface = addStatisticsInterface
            isAlbumNeedSelection = isAlbumSelectEnabled
            isVideoNeedSelection = isVideoSelectEnabled
            clickListener = click
            // Runs the bindings at once rather than on the next frame, so a recycled row never
            // shows the previous album's data, even briefly.
            executePendingBindings()
        }
        b2?.apply {
            poistion = position
            selectedObject = contentCategory
            this.appLanguage = appLanguage
            this.albumInterface = albumInterface
            this.user = user
            isBroadCast = isBroadcast
            this.addStatisticsInterface = addStatisticsInterface
            isAlbumNeedSelection = isAlbumSelectEnabled
            isVideoNeedSelection = isVideoSelectEnabled
            clickListener = click
            executePendingBindings()
        }
        // Only row 0 pulses, and only while animateFirst is set. Every other bind clears the
        // animation, because rows are recycled: a holder that pulsed at position 0 and is rebound
        // at position 5 would otherwise keep pulsing.
        if (animateFirst && position == 0)
            itemView.startAnimation(AnimationUtils.loadAnimation(itemView.context, R.anim.pulse_alpha_animation))
        else
            itemView.clearAnimation()
    }
}
