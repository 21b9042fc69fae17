/*
 * Shows the detail screen for one pharma item passed in the fragment arguments, with a title and
 * two nested tab pages. onViewCreated builds the tabs and logs statistics. onResume rebuilds the
 * tabs, keeps the selected page and reapplies the tab font. Both tab fragments receive the item
 * through one shared arguments Bundle under the "SELECTED_ITEM" key.
 */
package net.telteria.doctorapp.views.pharma.detailsView

import androidx.fragment.app.Fragment
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.pharma.detailsView.tabs.ForYouView
import net.telteria.doctorapp.views.pharma.detailsView.tabs.ForYourPatientsView
import net.telteria.doctorapp.views.pharma.viewUtils.TabsFragmentsViewPager

@ALayoutableView(layoutId = R.layout.pharma_details_view)
class PharmaDetailsView : BaseView() {
    /**
     * Read once, on first access, from the arguments. A missing key or a value of another type
     * makes the cast throw, so it must not be touched before arguments are set.
     */
    val pharmaObject by lazy { (requireArguments().getSerializable("SELECTED_ITEM") as PharmaResponseBody) }

    override fun onSaveInstanceState(outState: Bundle) {
        // Reading pharmaObject here forces the lazy read if it has not run yet, and stores the
        // item under the same key the arguments use.
        outState.putSerializable("SELECTED_ITEM", pharmaObject)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabLayout()
        // Logs one OpenScreen event per view creation, with only the current date as payload; the
        // Bundle is converted to JSON by toJsonString.
        addStatistics(StatisticsData(StatisticsScreenTypeEnum.PartnersDetailsScreen.screenName,
                StatisticsActionEnum.OpenScreen.actionName, Bundle().run {
            putString("actionDate", CustomTimeUtils.getCurrentDate());
            toJsonString()
        }))
        // Logs one AdDisplayed event per ad, carrying the ad id and the item id as brandId; an
        // empty ads list logs none.
        pharmaObject.ads.forEach { ads: NewAds ->
            addStatistics(StatisticsData(StatisticsScreenTypeEnum.PartnersDetailsScreen.screenName,
                    StatisticsActionEnum.AdDisplayed.actionName, Bundle().run {
                putString("actionDate", CustomTimeUtils.getCurrentDate());
                putString("adId", ads.id.toString());
                putString("brandId", pharmaObject.id.toString());
                toJsonString()
            }));
        }
    }

    override fun onResume() {
        super.onResume()
        // initTabLayout sets a new adapter, which moves the pager back to page 0. The index is
        // therefore captured first and restored without animation, so a user on page 1 before
        // pausing lands on page 1 again.
        val tabsViewPager = requireView().findViewById<RtlViewPager>(R.id.tabsViewPager)
        val currentTab = tabsViewPager.currentItem
        initTabLayout()
        tabsViewPager.setCurrentItem(currentTab, false)
        // Runs after the rebuild so the font reaches the tab views that the new adapter produced.
        changeTabsFont()
    }

    private fun changeTabsFont() {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Child 0 is taken as the strip holding one ViewGroup per tab. Every TextView directly
        // inside a tab gets the Tajawal-Medium asset font, which is loaded anew for each one.
        val vg = (tabLayout.getChildAt(0) as ViewGroup)
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = Typeface.createFromAsset(context?.assets, "Tajawal-Medium.ttf")
                }
            }
        }
    }

    private fun initTabLayout() {
        requireView().findViewById<CustomTextView>(R.id.detailsViewTitle).text = pharmaObject.getTitle(ConnectApplication.appLocalization)
        val viewList: MutableList<BaseView> = ArrayList()
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab()
        )
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab()
        )
        val forYouView = ForYouView()
        val yourPatiensView = ForYourPatientsView()
        val bundle = Bundle().apply { putSerializable("SELECTED_ITEM", pharmaObject) }
        forYouView.arguments = bundle;
        yourPatiensView.arguments = bundle;
        // Titles pair with pages by index: for_you goes with ForYouView at 0 and for_your_patients
        // with ForYourPatientsView at 1.
        val tabTitleList = listOf(getString(R.string.for_you), getString(R.string.for_your_patients))
        viewList.add(forYouView)
        viewList.add(yourPatiensView)
        // childFragmentManager makes the tab fragments children of this fragment.
        requireView().findViewById<RtlViewPager>(R.id.tabsViewPager).adapter = TabsFragmentsViewPager(ArrayList<Fragment>(viewList),
                tabTitleList, childFragmentManager)

        // setupWithViewPager fills the tabs from the adapter's pages and titles.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<RtlViewPager>(R.id.tabsViewPager)
        )
    }

}
