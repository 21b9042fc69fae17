/*
 * Robolectric tests that drive the real home activity against a stub server through
 * DoctorTestSupport. They follow the saved consultation templates from the settings list through
 * the consultation screen and its cart. Helpers wait on the main looper for each screen and share
 * state through the activity's manager and its sharingThings cart map. openTheList reaches the
 * list from any screen by going home first. saveTheCart expects a ConsultationView on top and
 * leaves the cart emptied by the confirmation alert. tapOk presses the visible alert's button, so
 * every step that raises an alert is followed by tapOk.
 */
package net.telteria.doctorapp.views.consultationSaved

import android.view.View
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.alertUtils.AlertDialog
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.appSettings.SettingsRecyclerAdapter
import net.telteria.doctorapp.views.appSettings.SettingsScreenTags
import net.telteria.doctorapp.views.DoctorTestSupport.awaitDrawn
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.tapInRow
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import net.telteria.doctorapp.views.DoctorTestSupport.touchText
import net.telteria.doctorapp.views.cart.CartView
import net.telteria.doctorapp.views.consultations.ConsultationView
import net.telteria.doctorapp.views.inAppViews.BaseActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.models.response.Templates
import telteria.apps.services.retrofit.model.ContentVideo

/** The saved consultations of the settings: one made from a consultation's cart, edited, used in a consultation, deleted. */
@RunWith(RobolectricTestRunner::class)
class SavedConsultationsViewTest {
    companion object {
        /**
         * The server address is set once before any test in the class builds the activity.
         */
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() {
        // The alert is dismissed before Koin stops, so an alert still open from one test does not
        // carry into the next.
        AlertDialog.dismissAlertDialog()
        stopKoin()
    }

    @Test
    fun aTemplateIsMadeEditedUsedAndDeleted() {
        val activity = DoctorTestSupport.openHome()
        // The create button opens a new consultation, which saveTheCart then waits for and fills.
        openTheList(activity).requireView().findViewById<View>(R.id.btnCreateNewConsultation).performClick()
        saveTheCart(activity, "Back pain") {
            activity.addToSharingBox(ContentResult().apply { id = "7" }, ShareTypeEnum.TELTERIA_CATEGORY, 0, true)
            activity.addToSharingBox(ContentVideo(id = 1101, subjectId = "1101", title = "Measuring blood pressure"), ShareTypeEnum.TELTERIA_VIDEO, 0, true)
        }
        // the edit puts the template's items, its video too, in the consultation's cart
        tapInRow(openTheList(activity, "Back pain").requireView(), "Back pain", R.id.moreOption)
        // The edit saves the template again under a new name with no extra fill, so "Neck pain"
        // should hold the same two items.
        saveTheCart(activity, "Neck pain")

        // the very next consultation lists the template as saved, and a tap puts its items in the cart, which opens 400 ms later
        activity.backToHome()
        activity.manager!!.topFragment!!.requireView().findViewById<View>(R.id.consultationView).performClick()
        awaitMain("the template in a consultation") { screenTexts(activity).contains("Neck pain") }
        val consultation = activity.manager!!.topFragment as ConsultationView
        touchText(consultation.requireView(), "Neck pain")
        // The key set must equal exactly {"7", "1101"}: this proves the rename kept both items and
        // added nothing.
        awaitMain("the template's items in the cart") { activity.sharingThings.keys == setOf("7", "1101") }
        awaitDrawn(activity, "the cart") { (consultation.manager!!.currentFragment as? CartView)?.view?.isShown == true }
        // The cart is emptied by hand so that the delete step below starts from a cart with
        // nothing in it.
        activity.sharingThings.clear()

        val list = openTheList(activity, "Neck pain")
        tapInRow(list.requireView(), "Neck pain", R.id.delete)
        tapOk()
        // The empty text shows only once no template is left, which confirms that the single
        // template was deleted.
        awaitMain("the empty list") { list.requireView().findViewById<View>(R.id.emptyText).isShown }
    }

    /** A template's category and topic of one id are both put in the cart. */
    @Test
    fun aTemplatesCategoryAndTopicOfOneIdAreBothShared() {
        // The category and the topic share the id "5", so any map that is keyed by id alone would
        // keep only one of them.
        val template = ConsultationTemplate(template = Templates().apply {
            contentClasses = arrayListOf(ContentResult().apply { id = "5" })
            topics = arrayListOf(ContentResult().apply { id = "5" })
        })
        // The expected pair of types shows that the category is sent as TELTERIA_CATEGORY and the
        // topic as TELTERIA_ALBUM.
        assertEquals(setOf(ShareTypeEnum.TELTERIA_CATEGORY, ShareTypeEnum.TELTERIA_ALBUM), template.getSharedModelForSend().values.map { it.shareTypeEnum }.toSet())
    }

    /** The dashboard's settings, then their saved consultations (once ready, or once they show the one named). */
    private fun openTheList(activity: BaseActivity, showing: String? = null): SavedConsultationsView {
        // Going home first lets the helper start from whatever screen the test is on.
        activity.backToHome()
        val settings = activity.getString(R.string.app_settings)
        awaitMain("the dashboard") { screenTexts(activity).contains(settings) }
        tapText(activity.manager!!.topFragment!!.requireView(), settings)
        awaitMain("the settings") { activity.findViewById<RecyclerView>(R.id.itemsList)?.adapter != null }
        // a row fills the list: scroll to it
        activity.findViewById<RecyclerView>(R.id.itemsList).let { list ->
            list.scrollToPosition((list.adapter as SettingsRecyclerAdapter).data.indexOfFirst { it.tag == SettingsScreenTags.SAVEDCONSULTATONS })
        }
        val saved = activity.getString(R.string.saved_consultations)
        awaitMain("the saved consultations row") { screenTexts(activity).contains(saved) }
        tapText(activity.manager!!.topFragment!!.requireView(), saved)
        // With no name given, the list counts as ready once the create button has a click
        // listener; with a name, it is ready once that name is on screen.
        awaitMain("the list") {
            (activity.manager!!.topFragment as? SavedConsultationsView)?.view?.let {
                if (showing == null) it.findViewById<View>(R.id.btnCreateNewConsultation).hasOnClickListeners()
                else screenTexts(activity).contains(showing)
            } == true
        }
        // The cast holds because the wait above only ends once the top fragment is a
        // SavedConsultationsView.
        return activity.manager!!.topFragment as SavedConsultationsView
    }

    /** In the consultation on screen: fill the cart (an edited template's items are in it), open it, save it under the name. */
    private fun saveTheCart(activity: BaseActivity, name: String, fill: () -> Unit = {}) {
        awaitMain("the consultation") { activity.manager!!.topFragment is ConsultationView }
        val consultation = activity.manager!!.topFragment as ConsultationView
        // fill runs after the consultation is on screen, so the items it adds land in that
        // consultation's cart.
        fill()
        consultation.requireView().findViewById<View>(R.id.openCartViewInner).performClick()
        awaitMain("the cart") { (consultation.manager?.currentFragment as? CartView)?.view != null }
        val cart = consultation.manager!!.currentFragment as CartView
        cart.requireView().findViewById<View>(R.id.savedConsultation).performClick()
        // The dialog is looked up again on every call, because it is not there when the save
        // button is first clicked.
        val names = { (cart.childFragmentManager.findFragmentByTag("ADD_SAVED_CONSULTATION_DIALOG") as? DialogFragment)?.view }
        awaitMain("the names") { names() != null }
        // Both the Arabic and the English name fields are filled before the add button is pressed.
        names()!!.findViewById<EditText>(R.id.consultationNameArLayout).setText("ألم")
        names()!!.findViewById<EditText>(R.id.consultationNameLayout).setText(name)
        names()!!.findViewById<View>(R.id.addConsultation).performClick()
        tapOk() // "saved", which empties the cart
    }

    private fun tapOk() {
        // The OK button is the logout_action view of the last dialog that is still showing, and it
        // counts only while it is shown.
        val ok = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<View>(R.id.logout_action)?.takeIf { it.isShown } }
        awaitMain("the alert") { ok() != null }
        ok()!!.performClick()
    }
}
