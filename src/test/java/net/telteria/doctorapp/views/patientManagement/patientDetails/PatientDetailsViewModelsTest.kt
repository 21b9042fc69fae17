/*
 * Exercises the patient-details view models against the logged-in test setup. Each test builds a
 * view model from PatientsTestSupport.get(), fires one request, and blocks on the matching
 * LiveData with awaitResult before asserting its status or data. Koin is started and the user
 * logged in before every test and stopped after it, so no test reuses another's container. The
 * delete test chains create, delete and read, so the id it deletes comes from the server's own
 * answer rather than a fixed value.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails

import android.app.Application

import com.google.gson.Gson

import net.telteria.doctorapp.views.PatientsTestSupport
import net.telteria.doctorapp.views.PatientsTestSupport.awaitResult
import net.telteria.doctorapp.views.patientManagement.addPatient.CreatePatientViewModel
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation.PatientInformationViewModel
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescription.PatientPrescriptionViewModel

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import telteria.apps.services.repository.patientManagement.response.PatientPrescriptionResponseBody
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.utils.localizationUtils.AppLanguage

/** The details screen: information edit, prescriptions and delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PatientDetailsViewModelsTest {

    @Before
    fun setUp() = PatientsTestSupport.startAndLogIn()

    /**
     * Koin refuses a second start while one is running, so stopping it here lets the next test's
     * startAndLogIn build a fresh container.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun prescriptionsLoadAndAnEditedEmailIsSavedAndReadBack() {
        val prescriptions = PatientPrescriptionViewModel(PatientsTestSupport.get())
        // The prescriptions are read for patient "41" while the edit below targets "42"; only the
        // request's status is checked here, not its content.
        prescriptions.getPatientPrescription("41")
        assertEquals(Status.SUCCESS, prescriptions.patientPrescriptionLiveData.awaitResult().status)

        val viewModel = PatientInformationViewModel(PatientsTestSupport.get())
        // The id goes in both as the request's path string and inside the body's id field.
        viewModel.updatePatientInformation("42", PatientUser(id = 42, email = "karim@example.org"))
        assertEquals(Status.SUCCESS, viewModel.editPatientLiveData.awaitResult().status)

        // Reading the profile back checks the server kept the new email, not only that the update
        // answered SUCCESS.
        viewModel.getPatientProfile("42")
        assertEquals("karim@example.org", viewModel.patientProfileResponse.awaitResult().data!!.email)
    }

    @Test
    fun aCreatedPatientCanBeDeleted() {
        val create = CreatePatientViewModel(PatientsTestSupport.get())
        create.createNewPatient(PatientUser(phone = "+96171000099", firstName = "Nour", lastName = "Aziz", language = "ar"))
        val created = create.createPatientsLiveData.awaitResult()
        assertEquals(Status.SUCCESS, created.status)
        // The view models take patient ids as strings, so the numeric id from the create response
        // is converted before reuse.
        val patientId = created.data!!.id.toString()

        val details = PatientDetailstViewModel(PatientsTestSupport.get())
        details.deletePatient(patientId)
        assertEquals(Status.SUCCESS, details.deletePatientsLiveData.awaitResult().status)

        val information = PatientInformationViewModel(PatientsTestSupport.get())
        information.getPatientProfile(patientId)
        // Once deleted, the profile read must end in ERROR rather than SUCCESS with empty data.
        assertEquals(Status.ERROR, information.patientProfileResponse.awaitResult().status)
    }

    /** Updating a patient whose profile can no longer be read (deleted meanwhile) ends in the error. */
    @Test
    fun updatingAPatientThatIsGoneEndsInTheError() {
        val create = CreatePatientViewModel(PatientsTestSupport.get())
        // No patient with id "9999" is created in this test, so updating its language is expected
        // to fail.
        create.updatePatientLang("9999", "en")
        assertEquals(Status.ERROR, create.updatePatientLiveData.awaitResult().status)
    }

    /** A prescription whose response carries no total or screenshot count gets its item label. */
    @Test
    fun aPrescriptionWithoutCountsGetsItsItemLabel() {
        // Only id and date are present, so every other field stays unset after parsing and
        // getVideoCount has to fall back to zero, giving "(0) item" in English.
        val prescription = Gson().fromJson("""{"id":"5","date":"2024-05-01"}""", PatientPrescriptionResponseBody::class.java)
        assertEquals("(0) item", prescription.getVideoCount(AppLanguage.ENGLISH))
    }
}
