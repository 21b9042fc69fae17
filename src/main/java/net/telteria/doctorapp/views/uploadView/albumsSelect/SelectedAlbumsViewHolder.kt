/*
 * Holds one data-bound album row. It fills the layout's variables from the adapter's arguments,
 * then makes the binding apply them at once.
 */
package net.telteria.doctorapp.views.uploadView.albumsSelect

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.AlbumsSelectViewHolderBinding

class SelectedAlbumsViewHolder(private val albumsSelectViewHolderBinding: AlbumsSelectViewHolderBinding) :
    RecyclerView.ViewHolder(albumsSelectViewHolderBinding.root) {

    fun bindView(
        contentResult: ContentResult,
        appLanguage: AppLanguage,
        user: User,
        smallItem: Boolean = false,
        selectedAlbumsViewHolderClick: SelectedAlbumsViewHolderClick,
        position: Int,
        isFromPatient: Boolean
    ) {
        albumsSelectViewHolderBinding.contentResult = contentResult
        albumsSelectViewHolderBinding.appLanguage = appLanguage
        albumsSelectViewHolderBinding.user = user
        // The layout's position variable gets the holder's current adapterPosition rather than the
        // position argument.
        albumsSelectViewHolderBinding.position = adapterPosition
        albumsSelectViewHolderBinding.isFromPatient = isFromPatient
        albumsSelectViewHolderBinding.clickHandler = selectedAlbumsViewHolderClick
        // Small items take their text sizes from dimension resources; getDimension returns pixels,
        // hence COMPLEX_UNIT_PX.
        if (smallItem) {
            albumsSelectViewHolderBinding.videoTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                albumsSelectViewHolderBinding.root.context.resources.getDimension(R.dimen.title_text_size)
            )
            albumsSelectViewHolderBinding.albumCount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                albumsSelectViewHolderBinding.root.context.resources.getDimension(R.dimen.medium_text_size)
            )
        }
        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show the previous album.
        albumsSelectViewHolderBinding.executePendingBindings()
    }
}
