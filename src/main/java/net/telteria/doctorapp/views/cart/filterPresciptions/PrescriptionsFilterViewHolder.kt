/*
 * Binds one album, the app language, its position and the click callback into the generated row
 * binding, which the layout uses for display and clicks.
 */
package net.telteria.doctorapp.views.cart.filterPresciptions

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.patientManagement.response.PrescribedAlbum
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.PrescriptionViewHolderBinding

class PrescriptionsFilterViewHolder (
    private val prescriptionViewHolderBinding: PrescriptionViewHolderBinding
) : RecyclerView.ViewHolder(prescriptionViewHolderBinding.root) {
    fun bindView(
        prescribedAlbum: PrescribedAlbum,
        appLanguage: AppLanguage,
        selectedAlbumsInterface: SelectedAlbumsInterface,
        position: Int
    ) {
        prescriptionViewHolderBinding.let {
            it.contentResult = prescribedAlbum
            it.appLanguage = appLanguage
            it.position = position
            it.clickHandler = selectedAlbumsInterface
            // Applies the bindings at once so a recycled row does not briefly show its previous
            // album.
            it.executePendingBindings()
        }
    }
}
