/*
 * Feeds PrescribedAlbum items into a RecyclerView, inflating one data-bound row per album. The
 * view holder does the binding, and row clicks are handed to the supplied SelectedAlbumsInterface.
 */
package net.telteria.doctorapp.views.cart.filterPresciptions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.patientManagement.response.PrescribedAlbum
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.PrescriptionViewHolderBinding

/**
 * prescribedAlbumList is public because the owning view reads it and toggles its entries'
 * isSelected directly.
 */
class PrescriptionsFilterViewAdapter(
    var prescribedAlbumList: List<PrescribedAlbum>,
    val appLanguage: AppLanguage,
    private val selectedAlbumsInterface: SelectedAlbumsInterface
) : RecyclerView.Adapter<PrescriptionsFilterViewHolder>() {
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionsFilterViewHolder {
        return PrescriptionsFilterViewHolder(
            PrescriptionViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Row count follows the list passed at construction; the list is not copied.
     */
    override fun getItemCount(): Int = prescribedAlbumList.size

    /**
     * The adapter position is passed to the row so the click handler can index back into
     * prescribedAlbumList.
     */
    override fun onBindViewHolder(holder: PrescriptionsFilterViewHolder, position: Int) {
        holder.bindView(
            prescribedAlbum = prescribedAlbumList[position],
            appLanguage = appLanguage,
            selectedAlbumsInterface = selectedAlbumsInterface,
            position
        )
    }
}
