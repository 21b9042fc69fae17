package net.telteria.doctorapp.views.education.educationTab.viewUtils

import android.os.Bundle
import android.view.View
import net.telteria.doctorapp.views.education.pharmaTab.EducationPharmaView
import net.telteria.doctorapp.views.education.pharmaTab.viewUtils.BrandViewHolderClick
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import telteria.apps.services.repository.prescriptions.response.pharma.Advertiser
import telteria.apps.services.utils.localizationUtils.AppLanguage

/**
 * Click handler of an advertiser row in the education library: an advertiser whose one brand is
 * its default opens that brand's videos at once, as the pharma deep link does; any other opens
 * its brands.
 */
class PharmaEducationViewHolderClick {
    fun onClickAdvertiser(view: View, advertiser: Advertiser, appLanguage: AppLanguage) {
        if (advertiser.brands.size == 1 && advertiser.brands[0].is_default) {
            BrandViewHolderClick().onClickBrand(view, advertiser.brands[0], appLanguage)
        } else {
            (view.context as BaseActivity).addFullScreenFragment(EducationPharmaView(), Bundle().apply {
                putSerializable("SELECTED_ITEM", advertiser)
            })
        }
    }
}
