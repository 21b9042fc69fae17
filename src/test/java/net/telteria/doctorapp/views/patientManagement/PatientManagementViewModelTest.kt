/*
 * Tests PatientManagementViewModel against the stub server. Before each test the app is started
 * and logged in through PatientsTestSupport, and Koin is stopped after. Each test builds the view
 * model on what PatientsTestSupport.get() returns and calls one of its loads. It then waits with
 * awaitResult for the result posted on that load's live data.
 */
package net.telteria.doctorapp.views.patientManagement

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
import org.robolectric.annotation.Config

import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType

/** The list and the add-by-phone panel's search, through the screen's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PatientManagementViewModelTest {

    @Before
    fun setUp() = PatientsTestSupport.startAndLogIn()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun listsTheClinicsPatients() {
        val viewModel = PatientManagementViewModel(PatientsTestSupport.get())
        // The Remote source: the list comes from the stub server.
        viewModel.getAllPatientByCreateDate(1, 50, DataSourceType.Remote)
        val result = viewModel.patientsLiveData.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        // containsAll, so other patients the stub may hold do not fail the check.
        assertTrue(result.data!!.patients!!.map { it.id }.containsAll(listOf(41, 42)))
    }

    @Test
    fun searchByPhoneFindsOwnPatientAndPassesOnTheCodeOfAnothersPatient() {
        val own = PatientManagementViewModel(PatientsTestSupport.get())
        own.searchPatient("+96171000041")
        val found = own.searchPatientLiveData.awaitResult()
        assertEquals(Status.SUCCESS, found.status)
        assertEquals("41", found.data!!.patient_id)

        // A fresh view model for the second search, so awaitResult cannot return the first
        // search's result.
        val others = PatientManagementViewModel(PatientsTestSupport.get())
        others.searchPatient("+96171000043")
        val notYours = others.searchPatientLiveData.awaitResult()
        assertEquals(Status.ERROR, notYours.status)
        // An ERROR with code 2 still carries the patient's id.
        assertEquals(2, notYours.data!!.code)
        assertTrue(notYours.data!!.patient_id != null)
    }
}
