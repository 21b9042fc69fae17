/*
 * Binds one PharmaResponseBody to a data-binding layout. It sets the entry, the language and a new
 * PharmaViewHolderClick handler as layout variables.
 */
package net.telteria.doctorapp.views.pharma.viewUtils

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.PharmaViewHolderBinding

class PharmaViewHolder(private val pharmaViewHolderBinding: PharmaViewHolderBinding) :
    RecyclerView.ViewHolder(pharmaViewHolderBinding.root) {
    fun bindView(pharmaResponseBody: PharmaResponseBody, appLanguage: AppLanguage) {
        pharmaViewHolderBinding.pharmaObject = pharmaResponseBody
        pharmaViewHolderBinding.appLanguage = appLanguage
        pharmaViewHolderBinding.clickHandler = PharmaViewHolderClick()
        // Applies the variables now rather than on the next frame, so a reused row does not show
        // the previous entry.
        pharmaViewHolderBinding.executePendingBindings()
    }
}
