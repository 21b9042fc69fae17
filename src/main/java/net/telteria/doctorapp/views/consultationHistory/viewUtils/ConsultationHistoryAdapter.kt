/*
 * Feeds a list of LocalConsultation records to a RecyclerView. Each row is inflated from
 * consultation_history_view_holder and filled by ConsultationHistoryViewHolder.bindView, using the
 * shared AppLanguage and click callback. The row count is read from list on each call.
 */
package net.telteria.doctorapp.views.consultationHistory.viewUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.R

class ConsultationHistoryAdapter(
	val list: java.util.ArrayList<LocalConsultation>,
	val appLanguage: AppLanguage,
	private val onClickConsultationHistory: OnClickConsultationHistory
) :
	RecyclerView.Adapter<ConsultationHistoryViewHolder>() {


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultationHistoryViewHolder {
		return ConsultationHistoryViewHolder(
			LayoutInflater.from(parent.context)
				.inflate(R.layout.consultation_history_view_holder, parent, false)
		)
	}

	override fun getItemCount(): Int {
		return list.size
	}

	/**
	 * position indexes list directly, so it must be below getItemCount; every row gets the same
	 * callback instance.
	 */
	override fun onBindViewHolder(holder: ConsultationHistoryViewHolder, position: Int) {
		val item = list[position]
		holder.bindView(item, appLanguage, onClickConsultationHistory)
	}
}
