/*
 * Lists MediaContent items found on the device or a USB drive, one MediaViewHolder per item. Each
 * bind passes the item along with the shared GalleryViewType, language, selection callback,
 * position and activity, so the holder decides how to draw and respond.
 */
package net.telteria.doctorapp.views.galleryOrFlash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.GalleryViewHolderBinding
import net.telteria.doctorapp.views.inAppViews.BaseActivity

/**
 * The videos or images found on the device or the USB drive.
 */
class GalleryOrFlashViewAdapter(
    private val viewType: GalleryViewType,
    private val list: List<MediaContent>,
    private val appLanguage: AppLanguage,
    private val selectedVideoInterface: SelectedVideoInterface,
    private val baseActivity: BaseActivity
) : RecyclerView.Adapter<MediaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MediaViewHolder(GalleryViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    /**
     * The viewType used here is the constructor's GalleryViewType. The RecyclerView viewType
     * parameter of onCreateViewHolder is ignored.
     */
    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) =
        holder.bindView(viewType, list[position], appLanguage, selectedVideoInterface, position, baseActivity)
}
