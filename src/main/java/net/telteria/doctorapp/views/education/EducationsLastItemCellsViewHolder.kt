/*
 * Binds the trailing cell of a list so that tapping it opens the RequestNewContent dialog in the
 * given fragment manager.
 */
package net.telteria.doctorapp.views.education

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import net.telteria.doctorapp.databinding.EducationsLastCellsViewHolderBinding
import net.telteria.doctorapp.views.education.requestNewContent.RequestNewContent

class EducationsLastItemCellsViewHolder(
  private val educationsLastItemCellsViewHolder: EducationsLastCellsViewHolderBinding
) : RecyclerView.ViewHolder(educationsLastItemCellsViewHolder.root) {

  fun bindView( childFragmentManager: FragmentManager) {
    educationsLastItemCellsViewHolder.root.setOnClickListener {
      val content=RequestNewContent()
      // With isCancelable false, the back button and outside touches won't dismiss the dialog, so
      // it has to close itself.
      content.isCancelable=false
      // Each tap builds a new dialog instance, and the tag identifies it within the fragment
      // manager.
      content.show(childFragmentManager,"RequestNewContent")
    }
    educationsLastItemCellsViewHolder.executePendingBindings()
  }
}
