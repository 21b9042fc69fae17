package net.telteria.doctorapp.views.cart

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import java.time.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.OnSharedContentChanges
import net.telteria.doctorapp.utils.InternetCheck
import net.telteria.doctorapp.utils.alertUtils.AlertDialog
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.dialogs.ViewSharedItemsDialog
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.PatientsTestSupport
import net.telteria.doctorapp.views.cart.toGroupView.CartToGroupView
import net.telteria.doctorapp.views.consultationHistory.ConsultationHistoryView
import net.telteria.doctorapp.views.consultations.ConsultationView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.stubserver.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.utils.EnvironmentUtils
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The cart screen sends its items to the patient whose mobile number is typed, then empties. */
@RunWith(RobolectricTestRunner::class)
class CartViewTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAtTheServer() {
            System.setProperty(EnvironmentUtils.BASE_URL_KEY, StubServer.shared.baseUrl)
        }
    }

    @After
    fun stopTheAppsKoin() = stopKoin()

    /** A category in the cart, the cart's send card tapped: the group screen that opens. */
    private fun sendTheCartToAGroup(activity: BaseActivity): CartToGroupView {
        activity.addToSharingBox(ContentResult().apply { id = "7" }, ShareTypeEnum.TELTERIA_CATEGORY, 0, true)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.openCartView).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (activity.manager!!.currentFragment as CartView).requireView().findViewById<View>(R.id.sendToUserCard).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity.manager!!.currentFragment as CartToGroupView
    }

    /** A clinic logged in on the server, past the onboarding as the earlier screens leave it. */
    private fun startLoggedIn(): BaseActivity {
        val koin = GlobalContext.get().koin
        runBlocking(Dispatchers.IO) {
            val auth = koin.get<UserAuthRepository>()
            auth.loginUser(PatientsTestSupport.CLINIC_PHONE)
            auth.verifyCode(PatientsTestSupport.CLINIC_PHONE, StubServer.shared.sentCode(PatientsTestSupport.CLINIC_PHONE)!!)
            koin.get<UserRepository>().getProfile()
        }
        SharedPreferencesUtils(ApplicationProvider.getApplicationContext()).apply {
            saveIsLogin(true)
            saveIsConfigured(false)
            saveIsReady(false)
        }
        return Robolectric.buildActivity(BaseActivity::class.java).setup().get()
    }

    @Test
    fun typedNumberOfAPatientGetsTheCart() {
        val activity = startLoggedIn()
        // Lebanon's calling code comes from the clinic's country; the patient is +961 71000042
        PatientsTestSupport.sendCartTo(activity, "71000042")
        PatientsTestSupport.awaitMain { activity.sharingThings.isEmpty() }
        assertTrue(activity.sharingThings.isEmpty())
    }

    /**
     * A number that is no patient yet opens the new patient's form; after Add the cart goes to that patient, and no
     * second send follows when the patients' worker, started by Add, reports back while the cart is still open.
     */
    @Test
    fun aNewPatientAddedFromTheCartGetsItOnce() {
        val activity = startLoggedIn()
        val cart = PatientsTestSupport.sendCartTo(activity, "71000088")
        val form = { cart.childFragmentManager.findFragmentByTag("ADD_PATIENT_DIALOG") as? DialogFragment }
        DoctorTestSupport.awaitMain("the new patient's form") { form()?.view != null }
        val checked = StubServer.shared.backEnd.checkedPhones.size
        form()!!.requireView().findViewById<CustomEditText>(R.id.patientNameLayout).setText("Rami Nassar")
        form()!!.requireView().findViewById<View>(R.id.addPatientButton).performClick()
        Thread.sleep(2000) // the server takes the new patient
        // then answers slowly (its calls wait on its lock), so that the patients' worker, which Add also starts,
        // reports back before the sent cart closes
        synchronized(StubServer.shared.backEnd) {
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        }
        Thread.sleep(1000)
        PatientsTestSupport.awaitMain { activity.sharingThings.isEmpty() }
        Thread.sleep(1000) // time for a second send to check its number
        assertEquals(checked, StubServer.shared.backEnd.checkedPhones.size)
    }

    @Test
    fun anEmptyCartIsNotSentButAlerted() {
        AlertDialog.dismissAlertDialog() // the shared alert of an earlier test would keep this one from showing
        val activity = startLoggedIn()
        activity.findViewById<View>(R.id.openCartView).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val cart = activity.manager!!.currentFragment as CartView

        cart.requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText("71000042")
        cart.requireView().findViewById<View>(R.id.startBtn2).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.cartIsEmptyDesc), alert.findViewById<TextView>(R.id.title_dialog).text.toString())
    }

    /** A tap on the frame's cart while the cart is open leaves that one cart open. */
    @Test
    fun theCartButtonOverTheOpenCartOpensNoSecond() {
        val activity = startLoggedIn()
        repeat(2) {
            activity.findViewById<View>(R.id.openCartView).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is CartView })
    }

    /** The floating cart button opens the cart; a campaign's cart goes on to a group of patients. */
    @Test
    fun theCartButtonOpensTheCartAndItGoesToAGroup() {
        val activity = startLoggedIn()
        activity.setCampaign(true)
        activity.addToSharingBox(ContentResult().apply { id = "7" }, ShareTypeEnum.TELTERIA_CATEGORY, 0, true)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.openCartView).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val cart = activity.manager!!.currentFragment as CartView

        cart.requireView().findViewById<CustomEditText>(R.id.arabicName).setText("حملة")
        cart.requireView().findViewById<CustomEditText>(R.id.englishName).setText("Campaign")
        cart.requireView().findViewById<View>(R.id.nextCampaignStep).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val group = activity.manager!!.currentFragment as CartToGroupView
        group.requireView().findViewById<View>(R.id.startBtn2).performClick()
        // the server answers "Consultation sent" only when it took the group's consultation
        PatientsTestSupport.awaitMain { activity.sharingThings.isEmpty() }
        assertTrue(activity.sharingThings.isEmpty())
    }

    /** With no patients kept on the device yet, the plain cart's send card leads to a group, and the send reaches the server. */
    @Test
    fun thePlainCartGoesToAGroupOfPatients() {
        val activity = startLoggedIn()
        val group = sendTheCartToAGroup(activity)
        group.requireView().findViewById<View>(R.id.startBtn2).performClick()
        PatientsTestSupport.awaitMain { activity.sharingThings.isEmpty() }
        assertTrue(activity.sharingThings.isEmpty())
    }

    /** The gender picker's first row, "Select gender", is no filter: picked back after Male, the cart goes to every patient. */
    @Test
    fun theGenderPromptRowSendsToAllPatients() {
        AlertDialog.dismissAlertDialog()
        val activity = startLoggedIn()
        val group = sendTheCartToAGroup(activity)
        val gender = group.requireView().findViewById<Spinner>(R.id.genderSpinner)
        listOf(1, 0).forEach { gender.setSelection(it); shadowOf(Looper.getMainLooper()).idle() }
        group.requireView().findViewById<View>(R.id.startBtn2).performClick()
        PatientsTestSupport.awaitMain { activity.sharingThings.isEmpty() }
        val sent = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_dialog).text.toString()
        assertFalse(sent, sent.startsWith(activity.getString(R.string.content_shared_with_all_patinet).format(0)))
    }

    /** Offline, a consultation's cart for a patient kept on the device is itself kept there, to be sent later (or deleted). */
    @Test
    fun offlineTheConsultationIsKeptOnTheDevice() {
        val activity = startLoggedIn()
        val preferences = SharedPreferencesUtils(activity)
        // the patients' worker keeps the clinic's patients on the device
        runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<PatientManagementRepository>().getAllPatientsAndStoreLocally(1, 1) }
        PatientsTestSupport.awaitMain { preferences.getAllPatients(1) != null }
        val consultation = ConsultationView()
        activity.addFullScreenFragment(consultation, Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        InternetCheck.internetCheckLiveData.postValue(InternetStatus.NotConnected)
        try {
            PatientsTestSupport.awaitMain { ConsultationView.isOfflineMode }
            activity.addToSharingBox(ContentResult().apply { id = "7" }, ShareTypeEnum.TELTERIA_CATEGORY, 0, true)
            consultation.requireView().findViewById<View>(R.id.openCartViewInner).performClick()
            PatientsTestSupport.awaitMain { (consultation.manager?.currentFragment as? CartView)?.view != null }
            val cart = consultation.manager!!.currentFragment as CartView
            cart.requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText("71000041")
            cart.requireView().findViewById<View>(R.id.startBtn2).performClick()
            val keep = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.process_offline) }
            DoctorTestSupport.awaitMain("the offline choice") { keep() != null } // a second's loader first
            keep()!!.performClick()
            assertTrue(preferences.getStoredConsultations()!!.single().patientUser?.phone == "+96171000041")
            assertTrue(activity.sharingThings.isEmpty())

            // a consultation's history lists it; its delete asks first and removes it on OK
            AlertDialog.dismissAlertDialog()
            val next = ConsultationView()
            activity.addFullScreenFragment(next, Bundle())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            next.requireView().findViewById<View>(R.id.consultationHistory).performClick()
            val row = { (activity.manager!!.topFragment as? ConsultationHistoryView)?.view?.findViewById<RecyclerView>(R.id.consultationHistoryList)?.getChildAt(0) }
            DoctorTestSupport.awaitMain("the kept consultation") { row() != null }
            row()!!.findViewById<View>(R.id.delete).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.logout_action).performClick()
            assertTrue(preferences.getStoredConsultations().isNullOrEmpty())
        } finally {
            ConsultationView.isOfflineMode = false
            InternetCheck.internetCheckLiveData.postValue(InternetStatus.Connected)
        }
    }

    @Test
    fun theSharedItemsDialogOverAnActivityThatIsRecreatedClosesWithoutACrash() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val changes = object : OnSharedContentChanges {
            override fun onContentChanges(changedListItems: HashMap<String, SharedItemModel>) {}
            override fun onSendAction() {}
            override fun onClearAndCancel() {}
        }
        ViewSharedItemsDialog(HashMap(), changes, controller.get(), SharedPreferencesUtils(controller.get()))
            .show(controller.get().supportFragmentManager, "shared")
        shadowOf(Looper.getMainLooper()).idle()
        // a rotation: the system makes the activity and its fragments anew
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("shared"))
    }
}
