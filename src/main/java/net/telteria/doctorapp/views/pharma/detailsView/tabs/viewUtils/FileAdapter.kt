/*
 * Binds a list of NewAds entries to rows that are all FileViewHolder. onCreateViewHolder inflates
 * a FileViewHolderBinding without looking at viewType. onBindViewHolder passes the entry at that
 * position, the app language, the statistics listener and a readFile callback to bindView. The
 * companion binding adapter forwards contentData to onShowContent, the same way BaseFileAdapter's
 * does. fileList and addStatisticsInterface are vars read at bind time, so reassigning them
 * affects only rows bound afterwards.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.FileViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter

class FileAdapter(var fileList: List<NewAds>
            , val appLanguage: AppLanguage
            , var addStatisticsInterface: AddStatisticsInterface) : RecyclerView.Adapter<FileViewHolder>() {

    companion object {
        @BindingAdapter(value = ["contentData", "addStatisticsInterface"], requireAll = true)
        @JvmStatic
        fun addStatisticsContent(view: View, contentData: Any, addStatisticsInterface: AddStatisticsInterface) {
            addStatisticsInterface.onShowContent(contentData)
        }
    }

    /**
     * Every row has the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val nestedItemsBinding = FileViewHolderBinding.inflate(LayoutInflater.from(parent.context),
             parent, false)
        return FileViewHolder(nestedItemsBinding)
    }

    override fun getItemCount(): Int {
        return fileList.size
    }


    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.bindView(fileList[position], appLanguage, addStatisticsInterface, object : BrandingAdapter.ReadFile {
            override fun readFile(file: NewAds) {

            }
        })
    }


}
