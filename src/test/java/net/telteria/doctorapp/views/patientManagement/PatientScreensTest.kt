/*
 * Robolectric tests of the patient list screen and the patient details screen inside a running
 * BaseActivity, against the stub server. loggedInActivity logs the clinic in through the
 * repositories off the main thread and sets the login flags. It then builds the activity and
 * records its controller. Each test adds a screen with addFullScreenFragment, advances the main
 * looper in steps with idle and waits on awaitMain. Some tests first change the stub's data
 * through a repository, creating or deleting a patient, so the screen meets that state. After each
 * test every recorded activity is taken down and Koin is stopped.
 */
package net.telteria.doctorapp.views.patientManagement

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import java.time.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.alertUtils.AlertDialog
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.PatientsTestSupport
import net.telteria.doctorapp.views.consultations.ConsultationView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.patientManagement.patientDetails.PatientDetails
import net.telteria.stubserver.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import telteria.apps.services.models.Action
import telteria.apps.services.models.Data
import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.utils.EnvironmentUtils
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The patient list screen and the details screen's information tab, in the running app. */
@RunWith(RobolectricTestRunner::class)
class PatientScreensTest {

    /**
     * The base URL property is set once, before any test's app reads it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAtTheServer() {
            System.setProperty(EnvironmentUtils.BASE_URL_KEY, StubServer.shared.baseUrl)
        }
    }

    /**
     * The controller of each activity a test builds, kept so the teardown can close it.
     */
    private val screens = mutableListOf<ActivityController<BaseActivity>>()

    /** The screens leave as the user closes the app, so that none is left behind for the host's reset to take down. */
    @After
    fun closeTheAppAndStopItsKoin() {
        // Pause, stop, then destroy, the order in which the activity lifecycle leaves a resumed
        // activity.
        screens.forEach { it.pause().stop().destroy() }
        stopKoin()
    }

    private fun loggedInActivity(): BaseActivity {
        // The Koin the test's application has already started, used before any activity exists.
        val koin = GlobalContext.get().koin
        runBlocking(Dispatchers.IO) {
            val auth = koin.get<UserAuthRepository>()
            // The stub records the code it sends to the phone. It is read back to verify it, and
            // the !! fails the test if none was sent.
            auth.loginUser(PatientsTestSupport.CLINIC_PHONE)
            auth.verifyCode(PatientsTestSupport.CLINIC_PHONE, StubServer.shared.sentCode(PatientsTestSupport.CLINIC_PHONE)!!)
            // The profile is loaded while logged in, ahead of the activity.
            koin.get<UserRepository>().getProfile()
        }
        SharedPreferencesUtils(ApplicationProvider.getApplicationContext()).apply {
            // Written before the activity is built: logged in, with both set-up flags false.
            saveIsLogin(true)
            saveIsConfigured(false)
            saveIsReady(false)
        }
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(BaseActivity::class.java).setup().also { screens += it }.get()
    }

    /**
     * Moves the main looper's clock on by the given seconds, running the tasks that fall due.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun theListShowsTheClinicsPatients() {
        // none kept on the device yet: the list comes from the server
        val activity = loggedInActivity()
        val screen = PatientManagementView()
        activity.addFullScreenFragment(screen, Bundle())
        idle(1)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvPatientQueue)
        // At least two rows, the clinic's patients, as the server returns them.
        PatientsTestSupport.awaitMain { (list.adapter?.itemCount ?: 0) >= 2 }
        assertTrue(list.adapter!!.itemCount >= 2)
    }

    /** A patient added from the new patient's form is kept on the device and shows in the list. */
    @Test
    fun aPatientAddedFromTheFormShowsInTheList() {
        val activity = loggedInActivity()
        val patients = PatientManagementView()
        activity.addFullScreenFragment(patients, Bundle())
        idle(1)
        val list = patients.requireView().findViewById<RecyclerView>(R.id.rvPatientQueue)
        PatientsTestSupport.awaitMain { (list.adapter?.itemCount ?: 0) >= 2 }
        // A number the clinic does not have yet, so the search opens the new patient's form.
        patients.requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText("71000077")
        patients.requireView().findViewById<View>(R.id.searchButton).performClick()
        // Looked up by its tag on every call, since the form does not exist until the search has
        // run.
        val form = { patients.childFragmentManager.findFragmentByTag("ADD_PATIENT_DIALOG") as? DialogFragment }
        DoctorTestSupport.awaitMain("the new patient's form") { form()?.view != null }
        form()!!.requireView().findViewById<CustomEditText>(R.id.patientNameLayout).setText("Karim Haddad")
        form()!!.requireView().findViewById<View>(R.id.addPatientButton).performClick()
        // Only a dialog still showing, so one dismissed earlier is not read by mistake.
        val alert = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        DoctorTestSupport.awaitMain("the patient added") { alert()?.findViewById<TextView>(R.id.title_dialog)?.text?.toString() == activity.getString(R.string.add_patient_success) }
        // The alert's button is tapped before the list is checked.
        alert()!!.findViewById<View>(R.id.logout_action).performClick()
        DoctorTestSupport.awaitMain("the patient in the list") { DoctorTestSupport.texts(list).contains("Karim Haddad") }
    }

    @Test
    fun theInformationTabLoadsTheProfile() {
        val activity = loggedInActivity()
        val details = PatientDetails()
        activity.addFullScreenFragment(details, Bundle().apply {
            // The details screen takes its patient as a Serializable under "SelectedPatient"; this
            // one has no tags.
            putSerializable("SelectedPatient", PatientUser(id = 41, fullName = "Rana Khoury", phone = "+96171000041", tags = arrayListOf()))
        })
        idle(3)
        val email = { activity.findViewById<CustomEditText>(R.id.email) }
        // idle runs inside the wait so the looper moves on between checks, letting the profile
        // load fill the field.
        PatientsTestSupport.awaitMain {
            idle(1)
            email()?.text?.toString() == "rana@example.org"
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nestedScrollView).visibility)
    }

    /** A stored smoking tag shows under its label, as gender and marital status do. */
    @Test
    fun theInformationTabShowsTheSmokingLabel() {
        val activity = loggedInActivity()
        // Created on the stub with a "smoking" tag, and the created patient (data!!) is what the
        // screen opens with.
        val smoker = runBlocking(Dispatchers.IO) {
            GlobalContext.get().koin.get<PatientManagementRepository>().createNewPatient(hashMapOf(
                "phone" to "+96171000066", "first_name" to "Hadi", "last_name" to "Nasr", "language" to "en",
                "tags" to listOf(mapOf("name" to "Smoking", "value" to "smoking"))))
        }.data!!
        val details = PatientDetails()
        activity.addFullScreenFragment(details, Bundle().apply { putSerializable("SelectedPatient", smoker) })
        val smoking = { details.view?.findViewById<TextView>(R.id.smokingStatus) }
        PatientsTestSupport.awaitMain { idle(1); smoking()?.text?.isNotEmpty() == true }
        // The stored value "smoking" shows as the cigarettes label.
        assertEquals(activity.getString(R.string.cigarettes), smoking()!!.text.toString())
    }

    /** A number too short to add a patient, a new patient without a name and a wrong email get the alerts the screens show; an unchanged email none. */
    @Test
    fun wrongFieldsGetTheScreensMessages() {
        val activity = loggedInActivity()
        val alert = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.title_dialog)?.text?.toString() }
        val patients = PatientManagementView()
        activity.addFullScreenFragment(patients, Bundle())
        idle(1)
        // Four digits, too short to search by.
        patients.requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText("7100")
        patients.requireView().findViewById<View>(R.id.searchButton).performClick()
        // Read right after the click, with no wait: the alert shows at once.
        assertEquals(activity.getString(R.string.pleaseEnterMobileNumber), alert())
        // The app's alert is one instance, so it is dismissed before the next check reads the
        // latest dialog.
        AlertDialog.dismissAlertDialog()
        // an unknown number opens the new patient's form, which wants a name
        patients.requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText("71000099")
        patients.requireView().findViewById<View>(R.id.searchButton).performClick()
        val form = { patients.childFragmentManager.findFragmentByTag("ADD_PATIENT_DIALOG") as? DialogFragment }
        DoctorTestSupport.awaitMain("the new patient's form") { form()?.view != null }
        // Tapped with the name left empty.
        form()!!.requireView().findViewById<View>(R.id.addPatientButton).performClick()
        assertEquals(activity.getString(R.string.patient_name_validation), alert())
        AlertDialog.dismissAlertDialog()
        // The form is dismissed so the details screen added next is the one on top.
        form()!!.dismiss()

        val details = PatientDetails()
        activity.addFullScreenFragment(details, Bundle().apply {
            putSerializable("SelectedPatient", PatientUser(id = 41, fullName = "Rana Khoury", phone = "+96171000041", tags = arrayListOf()))
        })
        val email = { details.view?.findViewById<CustomEditText>(R.id.email) }
        PatientsTestSupport.awaitMain { idle(1); email()?.text?.toString() == "rana@example.org" }
        // Done on the email as loaded raises no alert.
        email()!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(null, alert())
        // No "@": the wrong email alert follows.
        email()!!.setText("rana.example.org")
        email()!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(activity.getString(R.string.emailAddressIsWrong), alert())
        AlertDialog.dismissAlertDialog()
    }

    /** An email change the server refuses (the patient was removed from the clinic meanwhile) puts the stored email back. */
    @Test
    fun aRefusedEmailChangeShowsTheStoredEmailAgain() {
        val activity = loggedInActivity()
        val repository = GlobalContext.get().koin.get<PatientManagementRepository>()
        val patient = runBlocking(Dispatchers.IO) {
            repository.createNewPatient(hashMapOf("phone" to "+96171000068", "first_name" to "Lina", "last_name" to "Haddad",
                "language" to "en", "email" to "lina@example.org", "tags" to listOf<Any>()))
        }.data!!
        val details = PatientDetails()
        activity.addFullScreenFragment(details, Bundle().apply { putSerializable("SelectedPatient", patient) })
        val email = { details.view?.findViewById<CustomEditText>(R.id.email) }
        PatientsTestSupport.awaitMain { idle(1); email()?.text?.toString() == "lina@example.org" }
        // The patient is deleted on the server after the screen has loaded, so the change that
        // follows is refused.
        runBlocking(Dispatchers.IO) { repository.deletePatient(patient.id.toString()) }
        email()!!.setText("lina.haddad@example.org")
        email()!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // the refusal's alert
        PatientsTestSupport.awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.title_dialog) != null }
        // Once the refusal's alert shows, the field holds the stored email again.
        assertEquals("lina@example.org", email()!!.text.toString())
    }

    /** A consultation sent to a patient is a row of the prescriptions tab, the first of the patient's details. */
    @Test
    fun thePrescriptionsTabListsWhatThePatientWasSent() {
        val activity = loggedInActivity()
        // Sends a consultation to the patient with this number.
        PatientsTestSupport.sendCartTo(activity, "71000041")
        // The list of things to share empties once the sending is done.
        PatientsTestSupport.awaitMain { activity.sharingThings.isEmpty() }
        AlertDialog.dismissAlertDialog() // "sent"

        val details = PatientDetails()
        activity.addFullScreenFragment(details, Bundle().apply {
            putSerializable("SelectedPatient", PatientUser(id = 41, fullName = "Rana Khoury", phone = "+96171000041", tags = arrayListOf()))
        })
        val list = { details.view?.findViewById<RecyclerView>(R.id.patientVideoPrescription) }
        // First the list gets its adapter, then its rows are laid out on screen.
        PatientsTestSupport.awaitMain { idle(1); list()?.adapter != null }
        // the rows the list laid out on screen
        PatientsTestSupport.awaitMain { idle(1); list()!!.isShown && list()!!.childCount > 0 }
    }

    /** Details opened from a deep link with the patient's id: New consultation starts one for that patient. */
    @Test
    fun aDeepLinkedPatientsNewConsultationIsForThatPatient() {
        val activity = loggedInActivity()
        // Level 1 of the path "/patients/patientdetails" with its segments and patient id 41, as a
        // deep link opens it.
        DeepLinkingManger.goToViewByLevel(1, activity, Action("/patients/patientdetails", Data(patientId = "41")), arrayListOf("patients", "patientdetails"))
        // Waits until the New consultation button has a click listener, which it gets once the
        // details screen has loaded.
        PatientsTestSupport.awaitMain { idle(1); (activity.manager!!.topFragment as? PatientDetails)?.view?.findViewById<View>(R.id.startNewConsultations)?.hasOnClickListeners() == true }
        activity.manager!!.topFragment!!.requireView().findViewById<View>(R.id.startNewConsultations).performClick()
        PatientsTestSupport.awaitMain { idle(1); (activity.manager!!.topFragment as? ConsultationView)?.patientId?.isNotEmpty() == true }
        // The consultation screen carries the deep-linked patient's id.
        assertEquals("41", (activity.manager!!.topFragment as ConsultationView).patientId)
    }
}
