/*
 * Renders a list of ContentResult albums through data-bound SelectedAlbumsViewHolder rows. Each
 * bind passes the item down to the holder, together with the language, user, size and patient
 * flags and the click callback. The list is a public mutable property that callers may swap or
 * change before they notify. A companion binding adapter picks the selected or unselected circle
 * icon for the layout.
 */
package net.telteria.doctorapp.views.uploadView.albumsSelect

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.LinearLayout
import kotlin.jvm.JvmStatic
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.AlbumsSelectViewHolderBinding
import net.telteria.doctorapp.utils.ScreenUtils

class SelectedAlbumsAdapter(
    var content: ArrayList<ContentResult>,
    val appLanguage: AppLanguage,
    val user: User,
    private val smallItem: Boolean,
    private val selectedAlbumsViewHolderClick: SelectedAlbumsViewHolderClick,
    private val isFromPatient: Boolean
) : RecyclerView.Adapter<SelectedAlbumsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedAlbumsViewHolder {
        val binding =
            AlbumsSelectViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // For small items the row width is fixed to a share of the device width: for example, 0.35
        // × 1080 px = 378 px on a phone, or 0.25 of the width on a tablet; deviceWidth must
        // already be set or the !! throws.
        if (smallItem)
            if (ScreenUtils.isTablet()) {
                binding.parentView.layoutParams =
                    ViewGroup.LayoutParams(
                        (ConnectApplication.deviceWidth!! * 0.25).toInt(),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            } else
                binding.parentView.layoutParams =
                    ViewGroup.LayoutParams(
                        (ConnectApplication.deviceWidth!! * 0.35).toInt(),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
        return SelectedAlbumsViewHolder(binding)
    }

    override fun getItemCount(): Int = content.size

    override fun onBindViewHolder(holder: SelectedAlbumsViewHolder, position: Int) =
        holder.bindView(
            content[position],
            appLanguage,
            user,
            smallItem,
            selectedAlbumsViewHolderClick,
            position,
            isFromPatient
        )

    fun addContent(contentResult: ContentResult) {
        // Inserts at the front of the same list object the caller handed in, then refreshes every
        // row.
        content.add(0, contentResult)
        notifyDataSetChanged()
    }

    companion object {
        @BindingAdapter("app:setAlbumSelected")
        @JvmStatic
        fun setAlbumSelected(view: ImageView, isSelected: Boolean) {
            if (isSelected)
                view.setImageResource(R.drawable.ic_selected_circle)
            else
                view.setImageResource(R.drawable.ic_unselected_circle)
        }
    }
}
