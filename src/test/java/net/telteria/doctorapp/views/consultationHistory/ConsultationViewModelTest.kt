/*
 * Robolectric tests for the retry path of ConsultationViewModel. Each test builds a
 * LocalConsultation and passes it to handlerPatientTrack with the application context. It then
 * blocks on sendLocalConsultationObserver through awaitResult and checks the emitted status. setUp
 * starts the services and logs in through PatientsTestSupport before each test. tearDown stops
 * Koin afterwards, so the next test's start does not meet a context that is still running.
 */
package net.telteria.doctorapp.views.consultationHistory

import android.app.Application

import net.telteria.doctorapp.views.PatientsTestSupport
import net.telteria.doctorapp.views.PatientsTestSupport.awaitResult

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** Retry in the history sends a consultation kept offline, which then leaves the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsultationViewModelTest {

    @Before
    fun setUp() = PatientsTestSupport.startAndLogIn()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun retrySendsAKeptConsultationToAPatientFoundByPhone() {
        // The consultation shares one category, keyed "7" both in the map and in its ContentResult
        // id, and names its patient only by phone number and language, so the view model has to
        // find the patient from that number.
        val consultation = LocalConsultation(
            consultationId = "c-1",
            defaultLang = "en",
            creationDate = "2026/12/15",
            sharingThings = hashMapOf("7" to SharedItemModel().apply {
                shareTypeEnum = ShareTypeEnum.TELTERIA_CATEGORY
                selectedCategory = ContentResult().apply { id = "7" }
            }),
            patientUser = PatientUser(phone = "+96171000041", language = "ar")
        )
        val preferences = PatientsTestSupport.get<SharedPreferencesUtils>()
        // The consultation is put in the offline store first, because the final assertion checks
        // that a successful send removed it from there.
        preferences.saveNewConsultation(consultation)
        // This is a precondition check: it proves that the later absence comes from the send and
        // not from a save that never happened.
        assertTrue(preferences.getStoredConsultations()!!.any { it.consultationId == "c-1" })

        // Both constructor arguments are resolved by type from the Koin graph that setUp started.
        val viewModel = ConsultationViewModel(PatientsTestSupport.get(), PatientsTestSupport.get())
        viewModel.handlerPatientTrack(consultation, RuntimeEnvironment.getApplication())

        // awaitResult waits for the observer's next value, so the status checked here is the
        // outcome of this retry.
        assertEquals(Status.SUCCESS, viewModel.sendLocalConsultationObserver.awaitResult().status)
        // A sent consultation leaves the device's store.
        assertTrue(preferences.getStoredConsultations()!!.none { it.consultationId == "c-1" })
    }

    @Test
    fun retryForANumberThatCannotBeResolvedEndsWithAnError() {
        // This consultation is never stored and has only the number "+1", so the test checks just
        // the ERROR status and not the store.
        val consultation = LocalConsultation(
            consultationId = "c-2",
            patientUser = PatientUser(phone = "+1")
        )
        val viewModel = ConsultationViewModel(PatientsTestSupport.get(), PatientsTestSupport.get())
        viewModel.handlerPatientTrack(consultation, RuntimeEnvironment.getApplication())
        assertEquals(Status.ERROR, viewModel.sendLocalConsultationObserver.awaitResult().status)
    }
}
