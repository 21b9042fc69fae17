/*
 * Shows a brand's tab from the for_you_view layout and reveals its no-data layout when the brand
 * has no ads. The brand object comes from the fragment arguments and is written back into saved
 * state.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs

import android.os.Bundle
import android.view.View
import carbon.widget.ConstraintLayout
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

/**
 * The "for your patients" tab of a brand, laid out as the "for you" tab.
 */
@ALayoutableView(layoutId = R.layout.for_you_view)
class ForYourPatientsView : BaseView() {
    /**
     * Read lazily from the arguments under "SELECTED_ITEM". requireArguments throws if there are
     * no arguments, and the cast throws if the value is missing or of another type.
     */
    val pharmaObject by lazy { (requireArguments().getSerializable("SELECTED_ITEM") as PharmaResponseBody) }
    /**
     * Writes the object back under the same key it is read from.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("SELECTED_ITEM", pharmaObject)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the empty case is handled. The no-data layout is shown but never hidden, so
        // otherwise it keeps the layout's starting visibility.
        if (pharmaObject.ads.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout).visibility = View.VISIBLE
        }
    }
}
