/*
 * Binds a title row by giving its data-binding layout the title text and the holder's position.
 */
package net.telteria.doctorapp.views.education

import androidx.recyclerview.widget.RecyclerView
import net.telteria.doctorapp.databinding.EducationTitleViewHolderBinding

class EducationTitleViewHolder(
  private val educationTitleViewHolderBinding: EducationTitleViewHolderBinding
) : RecyclerView.ViewHolder(educationTitleViewHolderBinding.root) {

  fun bindView(title: String) {
    educationTitleViewHolderBinding.title = title
    educationTitleViewHolderBinding.position = position
    // Applies the new values immediately, so the row is measured with them rather than on the next
    // frame.
    educationTitleViewHolderBinding.executePendingBindings()
  }
}
