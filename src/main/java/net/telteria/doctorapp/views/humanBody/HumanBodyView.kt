/*
 * Shows a body-information screen as three ListingView pages (anatomy, conditions, favorite) in a
 * ViewPager with a TabLayout. When the view is ready, it resets the shared filter flag, builds the
 * tabs, logs an open-screen statistic and asks the hosting BaseActivity's view model for the data
 * tree. When that load succeeds, the anatomy data is pushed to the adapter. In broadcasting mode
 * it also reworks the toolbar and sets viewBounded, so every later onResume rebuilds the tabs.
 * Building the tabs goes through a 50 ms Timer, doAsync, uiThread and a Handler post, so adapter
 * stays null until the last post runs.
 */
package net.telteria.doctorapp.views.humanBody

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.android.synthetic.main.human_details_view.view.*
import telteria.apps.services.models.enums.ScreenTitle
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.RealTimeActionResult
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.reportNonFatal
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.inAppViews.screens.categoryListing.ListingView
import net.telteria.doctorapp.views.patientManagement.viewUtils.TabsFragmentsViewPager
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

@ALayoutableView(layoutId = R.layout.human_details_view)
class HumanBodyView : BaseView() {
    companion object {
        /**
         * Shared by every instance through the companion object and reset to false each time
         * viewIsReadyNow runs.
         */
        var filterOpened: Boolean = false
    }

    /**
     * Set only inside the deferred post in initTabLayout; the data-tree callback reaches it
     * through a safe call, so a load that finishes earlier updates nothing.
     */
    var adapter: TabsFragmentsViewPager? = null
    /**
     * Becomes true only when isBroadcasting holds in viewIsReadyNow; after that, onResume builds
     * fresh fragments and a new adapter.
     */
    private var viewBounded: Boolean = false

    /**
     * Re-applies the current title, hides the back button and moves the end guideline to 100 % so
     * the toolbar spans the full width; any failure is only printed.
     */
    private fun setUpConsultation() {
        try {
            view!!.titleLayout.setTitle(view!!.titleLayout.getTitle())
            view!!.titleLayout.updateTitleAlign(true)
            view!!.detailsViewBack.visibility = View.GONE
            view!!.toolbarEndGuideline.setGuidelinePercent(1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The three try blocks are separate, so a failure in tab or statistics setup still lets the
     * data request and consultation setup run.
     */
    override fun viewIsReadyNow(view: View?, viewCreationBundle: Bundle?) {
        super.viewIsReadyNow(view, viewCreationBundle)
        filterOpened = false
        try {
            initTabLayout()
            // The payload is a Bundle turned into a JSON string; the two flags are stored as the
            // strings "true" or "false".
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.HumanBodyView.screenName,
                    StatisticsActionEnum.OpenScreen.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("isCampaign", isCampaign.toString())
                        putString("isConsultation", isConsultation.toString())
                    }.toJsonString()
                )
            )
            this.view!!.detailsViewTitle?.text = getString(R.string.humanBodyModule)
        } catch (e: Exception) {
            e.printStackTrace()
            e.reportNonFatal("OpenHuman", sharedPreferencesUtils)
        }
        // The result is not passed in; onSuccess only tells the adapter to refresh, and onFail
        // does nothing.
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).viewModel.getDataTree(requireActivity(), true, object : RealTimeActionResult {
                override fun onSuccess() {
                    // The callback can arrive after the fragment has been detached, so the adapter
                    // is touched only while it is still added.
                    if (isAdded) adapter?.notifyAnatomyData()
                }

                override fun onFail() {
                }

            })
        }

        // Reported under its own key so these failures can be told apart from the ones in the
        // first block.
        try {
            if (isBroadcasting) {
                viewBounded = true
                setUpConsultation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.reportNonFatal("OpenHuman2", sharedPreferencesUtils)
        }

        this.view!!.dividerView?.visibility = View.GONE
    }

    /**
     * Each rebuild replaces the pager adapter and its three ListingView instances.
     */
    override fun onResume() {
        super.onResume()
        if (viewBounded)
            initTabLayout()
    }

    /**
     * Walks the TabLayout's first child (the tab strip) and every child of each tab view, so it
     * only has effect once setupWithViewPager has created the tab views.
     */
    private fun changeTabsFont() {
        val vg: ViewGroup = view!!.tabLayout.getChildAt(0) as ViewGroup
        val tabsCount: Int = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab: ViewGroup = vg.getChildAt(j) as ViewGroup
            val tabChildsCount: Int = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild: View = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    //Put your font in assests folder
                    //assign name of the font here (Must be case sensitive)
                    tabViewChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    // The Arabic setting gets DroidKufi-Bold; any other language gets
                    // Tajawal-Medium, both loaded from assets.
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        tabViewChild.typeface = Typeface.createFromAsset(context?.assets, "DroidKufi-Bold.ttf")
                    else
                        tabViewChild.typeface = Typeface.createFromAsset(context?.assets, "Tajawal-Medium.ttf")
                }
            }
        }
    }

    private fun initTabLayout() {
        // The synthetic lookup gives null when the inflated layout has no shimmer view, and then
        // no tabs are built.
        if (view!!.humanShimmerView == null)
            return
        // The timer thread is not a daemon; cancelling inside the task ends it after its single 50
        // ms run.
        val timer = Timer("StartHuman", false)
        timer.schedule(50) {
            timer.cancel()
            doAsync {
                uiThread {
                    // The fragment may have been removed during the delay, and the code below
                    // needs its view and resources.
                    if (!isAdded) return@uiThread
                    view!!.humanShimmerView.visibility = View.GONE
                    val listOfFragment: MutableList<Fragment> = mutableListOf()
                    view!!.tabLayout.addTab(view!!.tabLayout.newTab())
                    view!!.tabLayout.addTab(view!!.tabLayout.newTab())
                    view!!.tabLayout.addTab(view!!.tabLayout.newTab())
                    // Title order matches the fragment list order: index 0 anatomy, 1 conditions,
                    // 2 favorite.
                    val nameOfFragments: List<String> = listOf(
                        getString(R.string.anatomy),
                        getString(R.string.conditions),
                        getString(R.string.favorite)
                    )
                    val anatomyView = ListingView()
                    val conditionsView = ListingView()
                    val favoriteView = ListingView()
                    val anatomyViewArguments = Bundle()
                    val conditionsViewArguments = Bundle()
                    val favoriteViewArguments = Bundle()
                    // Each page gets its section key under the screenNameTag string and the same
                    // Consultation flag taken from isBroadcasting.
                    anatomyViewArguments.putSerializable(getString(R.string.screenNameTag), ScreenTitle.ANATOMY.sectionKey)
                    anatomyViewArguments.putBoolean("Consultation", isBroadcasting)
                    conditionsViewArguments.putSerializable(getString(R.string.screenNameTag), ScreenTitle.CONDITIONS.sectionKey)
                    conditionsViewArguments.putBoolean("Consultation", isBroadcasting)
                    favoriteViewArguments.putSerializable(getString(R.string.screenNameTag), ScreenTitle.FAVORITE.sectionKey)
                    favoriteViewArguments.putBoolean("Consultation", isBroadcasting)
                    anatomyView.arguments = anatomyViewArguments
                    conditionsView.arguments = conditionsViewArguments
                    favoriteView.arguments = favoriteViewArguments
                    listOfFragment.add(anatomyView)
                    listOfFragment.add(conditionsView)
                    listOfFragment.add(favoriteView)
                    try {
                        // While broadcasting, pages are hosted by the parent's child manager;
                        // requireParentFragment throws if there is no parent, and the outer catch
                        // prints that.
                        val fm: FragmentManager =
                            if (isBroadcasting)
                                requireParentFragment().childFragmentManager
                            else
                                childFragmentManager
                        // Handler() binds to the main looper here, so pager setup runs on a later
                        // pass of the message loop; errors inside it are dropped silently.
                        Handler().post {
                            try {
                                adapter = TabsFragmentsViewPager(ArrayList(listOfFragment), nameOfFragments, fm)
                                view!!.tabsViewPager.adapter = adapter
                                // With exactly three pages, a limit of 3 keeps every page alive
                                // while swiping.
                                view!!.tabsViewPager.offscreenPageLimit = 3
                                // Clearing first keeps rebuilds from onResume from stacking
                                // duplicate listeners on the same ViewPager.
                                view!!.tabsViewPager.clearOnPageChangeListeners()
                                view!!.tabsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                    override fun onPageScrollStateChanged(state: Int) {
                                    }

                                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                    }

                                    // Every entry in listOfFragment is a ListingView built above,
                                    // so the cast holds; the call is posted so it runs after the
                                    // page change settles.
                                    override fun onPageSelected(position: Int) {
                                        Handler().post {
                                            (adapter!!.listOfFragment[position] as ListingView).onPageSelected()
                                        }
                                    }
                                })
                                // setupWithViewPager fills the tabs from the adapter's titles, so
                                // the font and indicator changes that follow are applied to those
                                // tabs.
                                view!!.tabLayout.setupWithViewPager(view!!.tabsViewPager)
                                changeTabsFont()
                                // Margins are raw pixel values: 80 on tablets, 0 elsewhere.
                                if (ScreenUtils.isTablet()) {
                                    view!!.tabLayout.wrapTabIndicatorToTitle(80, 80)
                                } else {
                                    view!!.tabLayout.wrapTabIndicatorToTitle(0, 0)
                                }
                                // Index 1 makes the conditions page the one shown first.
                                view!!.tabLayout.selectTab(view!!.tabLayout.getTabAt(1))
                                view!!.tabLayout.visibility = View.VISIBLE
                            } catch (e: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * Example with externalMargin 10, internalMargin 4 and three tabs: tab 0 gets start 10, end 4;
     * tab 1 gets 4 and 4; tab 2 gets 4 and 10. With one tab, only the first branch matches.
     */
    private fun TabLayout.wrapTabIndicatorToTitle(externalMargin: Int, internalMargin: Int) {
        val tabLayout = this
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val childCount = tabStrip.childCount
            for (i in 0 until childCount) {
                val tabView = tabStrip.getChildAt(i)
                //set minimum width to 0 for instead for small texts, indicator is not wrapped as expected
                tabView.minimumWidth = 0
                // set padding to 0 for wrapping indicator as title
                tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
                // setting custom margin between tabs
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    when (i) {
                        0 -> {
                            // left
                            settingMargin(layoutParams, externalMargin, internalMargin)
                        }
                        childCount - 1 -> {
                            // right
                            settingMargin(layoutParams, internalMargin, externalMargin)
                        }
                        else -> {
                            // internal
                            settingMargin(layoutParams, internalMargin, internalMargin)
                        }
                    }
                }
            }
            // Margin and padding changes on the children only take effect after a new layout pass.
            tabLayout.requestLayout()
        }
    }

    /**
     * On API 17 and above, start and end margins follow the layout direction, so right-to-left
     * layouts such as Arabic mirror them; older versions fall back to left and right.
     */
    private fun settingMargin(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.marginStart = start
            layoutParams.marginEnd = end
        } else {
            layoutParams.leftMargin = start
            layoutParams.rightMargin = end
        }
    }
}
