/*
 * Robolectric tests of the campaign list and of campaign mode, each starting from the home opened
 * by DoctorTestSupport. Every step waits on the main thread until the top fragment or the text on
 * screen matches, through awaitMain, or awaitDrawn where layout must be drawn. openCampaign is the
 * shared way in: it waits for the dashboard, clicks the campaign button and returns the
 * CampaignView once the activity reports campaign mode. Cart items are put in with addToSharingBox
 * rather than through the screens, and sharingThings shows whether leaving campaign mode kept or
 * emptied them. Alerts are read with ShadowDialog.getLatestDialog and answered by clicking their
 * buttons.
 */
package net.telteria.doctorapp.views.campaign

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitDrawn
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.tapInRow
import net.telteria.doctorapp.views.DoctorTestSupport.touchText
import net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsView
import net.telteria.doctorapp.views.cart.CartView
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.humanBody.HumanBodyView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.whiteBoard.WhiteBoardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.enums.ShareTypeEnum

/** The doctor's campaigns: the list from the server, a campaign's details, deleting one; campaign mode. */
@RunWith(RobolectricTestRunner::class)
class CampaignViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    /**
     * Each application start launches Koin, and Koin refuses a second start while one is running,
     * so it is stopped after every test.
     */
    @After fun stopTheAppsKoin() = stopKoin()

    /** The home's campaign button opens a campaign in campaign mode. */
    private fun openCampaign(activity: BaseActivity): CampaignView {
        // The pharma_library text on screen is the sign that the dashboard has been drawn.
        awaitMain("the dashboard") { screenTexts(activity).contains(activity.getString(R.string.pharma_library)) }
        activity.manager!!.topFragment!!.requireView().findViewById<View>(R.id.campaginView).performClick()
        // Both conditions are awaited, so the view is returned only once the activity's campaign
        // flag is set as well.
        awaitMain("the campaign") { activity.manager!!.topFragment is CampaignView && activity.isCampaign() }
        return activity.manager!!.topFragment as CampaignView
    }

    @Test
    fun theListOpensACampaignAndADeletedOneLeavesIt() {
        val activity = DoctorTestSupport.openHome()
        awaitMain("the dashboard") { activity.manager!!.topFragment is HomeScreenView }
        // what the dashboard's CAMPAIGNS entry opens (no tile of the dashboard carries that tag)
        activity.addFullScreenFragmentHome(CampaignDetailsView(), Bundle())
        val campaign = "Heart health campaign"
        awaitMain("the list") { activity.manager!!.topFragment is CampaignDetailsView && screenTexts(activity).contains(campaign) }

        // tapInRow clicks the parentView inside the row that shows the title; the details open as
        // a PatientPrescriptionDetailsView.
        tapInRow(activity.manager!!.topFragment!!.requireView(), campaign, R.id.parentView)
        awaitMain("the details") { activity.manager!!.topFragment is PatientPrescriptionDetailsView && screenTexts(activity).contains(campaign) }
        activity.onBackPressed()
        awaitMain("the list again") { activity.manager!!.topFragment is CampaignDetailsView }

        tapInRow(activity.manager!!.topFragment!!.requireView(), campaign, R.id.deleteCampaign)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.are_you_sure_to_delete_this_campaign), confirm.findViewById<TextView>(R.id.title_dialog).text.toString())
        // In these alerts logout_action is the confirming button, here the one that deletes.
        confirm.findViewById<View>(R.id.logout_action).performClick()
        // The safe calls return false while no dialog or title exists yet, so the wait keeps
        // polling until the success alert replaces the confirmation.
        awaitMain("the deletion") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_dialog)?.text?.toString() == activity.getString(R.string.campaign_deleted_successfully)
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logout_action).performClick()
        // The list's view is taken once and polled until its empty layout shows and the deleted
        // title is gone from the screen.
        val list = activity.manager!!.topFragment!!.requireView()
        awaitMain("the empty list") { list.findViewById<View>(R.id.noDataFoundLayout).visibility == View.VISIBLE && !screenTexts(activity).contains(campaign) }
    }

    @Test
    fun theCampaignButtonStartsCampaignModeWhichAnEmptyCartLeavesAtOnce() {
        val activity = DoctorTestSupport.openHome()
        val campaign = openCampaign(activity).requireView()

        // With nothing in the cart, the cart button gives the cartIsEmpty alert instead of opening
        // a cart.
        touchText(campaign.findViewById(R.id.openCartViewInner), activity.getString(R.string.cart))
        val empty = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.cartIsEmpty), empty.findViewById<TextView>(R.id.title_dialog).text.toString())
        empty.findViewById<View>(R.id.logout_action).performClick()

        // With the cart empty, exit goes straight home without the you_have_items question.
        campaign.findViewById<View>(R.id.exitConsultation).performClick()
        awaitMain("home again") { activity.manager!!.topFragment is HomeScreenView }
        assertFalse(activity.isCampaign())
    }

    /** On a phone of today's size: the Anatomy tab's modules need the height that Robolectric's default screen lacks. */
    @Test @Config(qualifiers = "w411dp-h891dp")
    fun leavingCampaignModeWithItemsAsksWhyAndOnlyDiscardEmptiesTheCart() {
        val activity = DoctorTestSupport.openHome()
        val campaign = openCampaign(activity).requireView()
        // One category with id "7" is put in the cart, so leaving campaign mode has items to ask
        // about.
        activity.addToSharingBox(ContentResult().apply { id = "7" }, ShareTypeEnum.TELTERIA_CATEGORY, 0, true)

        campaign.findViewById<View>(R.id.exitConsultation).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.you_have_items), ask.findViewById<TextView>(R.id.title_dialog).text.toString())
        ask.findViewById<View>(R.id.cancel_action).performClick()
        awaitMain("the alert closed") { !ask.isShowing }
        assertTrue(activity.manager!!.topFragment is CampaignView && activity.isCampaign())
        // Cancel keeps campaign mode and the one item.
        assertEquals(1, activity.sharingThings.size)
        touchText(campaign, activity.getString(R.string.anatomy))
        awaitDrawn(activity, "the campaign's anatomy modules") { screenTexts(activity).containsAll(listOf("Heart", "Hypertension")) }

        campaign.findViewById<View>(R.id.exitConsultation).performClick()
        // The confirming button here is the discard choice; afterwards the flag is cleared and the
        // cart is empty.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logout_action).performClick()
        awaitMain("home again") { activity.manager!!.topFragment is HomeScreenView }
        assertFalse(activity.isCampaign())
        assertTrue(activity.sharingThings.isEmpty())
    }

    /** A tablet's Cart tab has room for two items (measured with real fonts: legacy graphics make each line of text 41px high). */
    @Test @Config(qualifiers = "sw800dp-w1280dp-h800dp-land") @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTabletsCartTabShowsTwoItems() {
        val activity = DoctorTestSupport.openHome()
        val campaign = openCampaign(activity)
        // Two categories, ids "7" and "8", give the Cart tab its two rows.
        listOf("7", "8").forEach { activity.addToSharingBox(ContentResult().apply { id = it }, ShareTypeEnum.TELTERIA_CATEGORY, 0, true) }

        campaign.requireView().findViewById<View>(R.id.openCartViewInner).performClick()
        // The lambda is read again on every poll, since the CartView may not exist yet; the safe
        // cast yields null until it does, and the == true check turns null into false.
        val list = { (campaign.manager!!.currentFragment as? CartView)?.view?.findViewById<RecyclerView>(R.id.contentRecyclerView) }
        awaitDrawn(activity, "the Cart tab's two items, both within its list") {
            // Both rows fit when the second child's bottom is within the list's height, so neither
            // is cut off or needs scrolling.
            list()?.let { it.childCount == 2 && it.getChildAt(1).bottom <= it.height } == true
        }
    }

    /** The first tap runs the tabs' transition, whose end opens the tab's screen; later taps open theirs at once. */
    @Test
    fun campaignModesTabsOpenTheirScreensByATap() {
        val activity = DoctorTestSupport.openHome()
        awaitMain("the dashboard") { screenTexts(activity).contains(activity.getString(R.string.pharma_library)) }
        activity.manager!!.topFragment!!.requireView().findViewById<View>(R.id.campaginView).performClick()
        // Only the fragment type is awaited here, not the campaign flag as openCampaign does.
        awaitMain("the campaign") { activity.manager!!.topFragment is CampaignView }
        val campaign = activity.manager!!.topFragment as CampaignView

        // Anatomy comes first, so its tap is the one that runs the tabs' transition; whiteboard
        // and education then open at once.
        listOf(
            R.string.anatomy to HumanBodyView::class.java,
            R.string.white_board to WhiteBoardFragment::class.java,
            R.string.education to EducationView::class.java
        ).forEach { (tab, screen) ->
            touchText(campaign.requireView(), activity.getString(tab))
            awaitDrawn(activity, "the screen of ${activity.getString(tab)}") {
                // isShown is true only when the view and all its parents are visible and attached,
                // so a screen added but not yet shown keeps the wait polling.
                screen.isInstance(campaign.manager!!.currentFragment) && campaign.manager!!.currentFragment!!.view?.isShown == true
            }
        }
    }
}
