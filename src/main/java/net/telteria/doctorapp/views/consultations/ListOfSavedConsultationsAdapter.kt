/*
 * Shows saved consultation templates in a RecyclerView list. ListAdapter diffs each submitted list
 * with DiffCallback, matching rows by consultationId and rebinding a row when the old and new
 * items are not equal. onCreateViewHolder inflates the data-binding layout and records the
 * parent's context. onBindViewHolder then hands the item at that position to ViewHolder.bind,
 * which pushes the template, position and language into the binding and makes a tap on the row
 * call moreOptions.
 */
package net.telteria.doctorapp.views.consultations

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.SavedConsultationsListHolderLayoutBinding
import net.telteria.doctorapp.views.consultationSaved.OnClickSavedConsultation

class ListOfSavedConsultationsAdapter(
  val appLanguage: AppLanguage,
  private val onClickSavedConsultation: OnClickSavedConsultation
) : ListAdapter<ConsultationTemplate, ListOfSavedConsultationsAdapter.ViewHolder>(
  DiffCallback()
) {

  /**
   * Set only when a view holder is created, so reading it before the first onCreateViewHolder
   * throws UninitializedPropertyAccessException.
   */
  lateinit var context : Context

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolder {
    context = parent.context
    val binding = SavedConsultationsListHolderLayoutBinding.inflate(
      LayoutInflater.from(parent.context),
      parent, false
    )
    return ViewHolder(binding,onClickSavedConsultation)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item, position)
  }

  private class DiffCallback : DiffUtil.ItemCallback<ConsultationTemplate>() {
    override fun areItemsTheSame(oldItem: ConsultationTemplate, newItem: ConsultationTemplate): Boolean {
      // Row identity is the consultationId, so a template whose other fields change keeps its row
      // and is rebound rather than removed and reinserted.
      return oldItem.consultationId == newItem.consultationId
    }

    /**
     * Contents count as equal only when the items are equal, so an item whose fields changed is
     * rebound.
     */
    override fun areContentsTheSame(
      oldItem: ConsultationTemplate,
      newItem: ConsultationTemplate
    ): Boolean {
      return oldItem == newItem
    }
  }

  inner class ViewHolder(
    val binding: SavedConsultationsListHolderLayoutBinding ,
    val onClickSavedConsultation: OnClickSavedConsultation
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(localConsultation: ConsultationTemplate, position: Int) {
      println("language is ${appLanguage.localValue}")
      binding.localConsultation = localConsultation
      // The position is captured at bind time, and a DiffUtil move that doesn't rebind the row
      // leaves this value as it was.
      binding.position=position
      binding.language=appLanguage.localValue
      // The listener is replaced on every bind, so a recycled row always reports the template it
      // currently shows.
      binding.root.setOnClickListener {
        onClickSavedConsultation.moreOptions(localConsultation)
      }
    }
  }
}
