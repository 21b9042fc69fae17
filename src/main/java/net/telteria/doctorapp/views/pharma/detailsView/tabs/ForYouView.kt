/*
 * Tab page that reads the same pharma item from its arguments under "SELECTED_ITEM". Once its view
 * exists, it shows the no-data layout if the item has no ads.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs

import android.os.Bundle
import android.view.View
import carbon.widget.ConstraintLayout
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

@ALayoutableView(layoutId = R.layout.for_you_view)
class ForYouView : BaseView() {
    val pharmaObject by lazy { (requireArguments().getSerializable("SELECTED_ITEM") as PharmaResponseBody) }
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("SELECTED_ITEM", pharmaObject)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // This only ever makes the layout visible. When there is at least one ad, the visibility
        // stays whatever the layout file sets.
        if (pharmaObject.ads.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout).visibility = View.VISIBLE
        }
    }
}
