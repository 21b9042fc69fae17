/*
 * Robolectric tests that open a consultation from the real home screen against the stub server.
 * They check that the consultation's own options and its cart button load their screens inside the
 * consultation's own manager. openConsultation waits for the dashboard and taps its consultation
 * view. Each test then waits on the main looper, through awaitDrawn, until the expected fragment
 * is both current and shown.
 */
package net.telteria.doctorapp.views.consultations

import android.view.View

import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitDrawn
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.touchText
import net.telteria.doctorapp.views.cart.CartView
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.humanBody.HumanBodyView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.whiteBoard.WhiteBoardMobileView

import org.junit.After
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.enums.ShareTypeEnum

/** A consultation from the dashboard: its options open their screens inside it. */
@RunWith(RobolectricTestRunner::class)
class ConsultationViewTest {
    companion object {
        /**
         * The stub server's address is set before any test in the class builds the activity.
         */
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    /**
     * Koin is stopped after each test, because each test opens its own home activity.
     */
    @After fun stopTheAppsKoin() = stopKoin()

    /** The home's consultation button opens a consultation. */
    private fun openConsultation(activity: BaseActivity): ConsultationView {
        // The pharma library label is used as the sign that the dashboard has been drawn and can
        // take a tap.
        awaitMain("the dashboard") { screenTexts(activity).contains(activity.getString(R.string.pharma_library)) }
        activity.manager!!.topFragment!!.requireView().findViewById<View>(R.id.consultationView).performClick()
        awaitMain("the consultation") { activity.manager!!.topFragment is ConsultationView }
        return activity.manager!!.topFragment as ConsultationView
    }

    /** The first tap runs the options' transition, whose end opens the screen; later taps open theirs at once. */
    @Test
    fun theOptionsOpenTheirScreensByATap() {
        val activity = DoctorTestSupport.openHome()
        val consultation = openConsultation(activity)

        // Each option's label is paired with the fragment class that tapping it should make
        // current inside the consultation, and the options are tapped in this order.
        listOf(
            R.string.anatomy to HumanBodyView::class.java,
            R.string.white_board to WhiteBoardMobileView::class.java,
            R.string.education to EducationView::class.java
        ).forEach { (option, screen) ->
            touchText(consultation.requireView(), activity.getString(option))
            awaitDrawn(activity, "the screen of ${activity.getString(option)}") {
                // Both the class and the shown state are checked, so a fragment that has been
                // added but is not yet visible does not pass.
                screen.isInstance(consultation.manager!!.currentFragment) && consultation.manager!!.currentFragment!!.view?.isShown == true
            }
        }
    }

    /** A finger on the word of the consultation's own cart button, where the frame's cart lay before, opens the consultation's Cart tab. */
    @Test
    fun itsCartButtonOpensItsCartTab() {
        val activity = DoctorTestSupport.openHome()
        val consultation = openConsultation(activity)
        // A category is put in the sharing box first, so the cart has an item to show when it
        // opens.
        activity.addToSharingBox(ContentResult().apply { id = "7" }, ShareTypeEnum.TELTERIA_CATEGORY, 0, true)

        // The touch is limited to the openCartViewInner subtree, so the cart word is matched there
        // and not anywhere else on the screen.
        touchText(consultation.requireView().findViewById(R.id.openCartViewInner), activity.getString(R.string.cart))
        // Either place counts as a cart having opened; the next line then decides which place it
        // was.
        awaitDrawn(activity, "a cart") { consultation.manager!!.currentFragment is CartView || activity.manager!!.topFragment is CartView }
        // The consultation must still be the top fragment, so the cart opened as the
        // consultation's tab and not as a screen on top of it.
        assertSame(consultation, activity.manager!!.topFragment)
        awaitDrawn(activity, "the Cart tab shown") { consultation.manager!!.currentFragment!!.view?.isShown == true }
    }
}
