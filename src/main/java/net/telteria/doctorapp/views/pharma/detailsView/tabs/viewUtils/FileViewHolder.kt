/*
 * Holds the binding for one file row and fills it from a NewAds entry. bindView sets the entry,
 * the app language, a new FileViewHolderClick handler, the readFile callback and the statistics
 * listener.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils

import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.FileViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter

class FileViewHolder(private val fileViewHolderBinding: FileViewHolderBinding) : RecyclerView.ViewHolder(fileViewHolderBinding.root) {


    fun bindView(
        file: NewAds
        , appLanguage: AppLanguage
        , addStatisticsInterface: AddStatisticsInterface
        , readFile: BrandingAdapter.ReadFile) {
        fileViewHolderBinding.file = file
        fileViewHolderBinding.appLanguage = appLanguage
        fileViewHolderBinding.clickHandler = FileViewHolderClick()
        fileViewHolderBinding.readFile = readFile
        fileViewHolderBinding.addStatisticsInterface = addStatisticsInterface
        // Applies the new variables right away, not on the next frame, so a recycled row never
        // briefly shows the previous entry's data.
        fileViewHolderBinding.executePendingBindings()

    }

}
