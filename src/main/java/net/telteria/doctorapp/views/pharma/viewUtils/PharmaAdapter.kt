/*
 * Shows one row per PharmaResponseBody in pharamList, inflated from PharmaViewHolder2Binding. The
 * language, video-click callback and statistics interface given to the constructor go unchanged to
 * every row's bindView, so all rows share the same instances. Rows are created without looking at
 * viewType, so there is a single row layout.
 */
package net.telteria.doctorapp.views.pharma.viewUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.PharmaViewHolder2Binding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface

class PharmaAdapter(
    var pharamList: List<PharmaResponseBody>,
    val appLanguage: AppLanguage,
    val onVideoClick: OnVideoClick,
    val addStatisticsInterface: AddStatisticsInterface
) : RecyclerView.Adapter<PharmaViewHolder2>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PharmaViewHolder2 {
        return PharmaViewHolder2(
            PharmaViewHolder2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = pharamList.size

    /**
     * Holders are reused while scrolling, so every call passes the full set of values for the row
     * at this position.
     */
    override fun onBindViewHolder(holder: PharmaViewHolder2, position: Int) {
        holder.bindView(pharamList[position], appLanguage, onVideoClick, addStatisticsInterface)
    }

}
