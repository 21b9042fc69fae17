/*
 * Robolectric tests of CartViewModel.proceedSubscriptions under a plain Application, logged in
 * through PatientsTestSupport before each test, with Koin stopped after. send builds the view
 * model from two dependencies taken from PatientsTestSupport. It hands the test's block a callback
 * that stores the error, patient id, name and language as one list. It then waits on the main
 * thread until that callback has run.
 */
package net.telteria.doctorapp.views.cart

import android.app.Application

import net.telteria.doctorapp.views.PatientsTestSupport

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import telteria.apps.services.repository.sharing.request.SharingUseCase

/** The cart sent to one patient by mobile number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartViewModelTest {

    /**
     * The map key "7" matches the id of the category inside the item.
     */
    private val cart = hashMapOf("7" to SharedItemModel().apply {
        shareTypeEnum = ShareTypeEnum.TELTERIA_CATEGORY
        selectedCategory = ContentResult().apply { id = "7" }
    })

    @Before
    fun setUp() = PatientsTestSupport.startAndLogIn()

    @After
    fun tearDown() = stopKoin()

    private fun send(block: (CartViewModel, (String?, String?, String?, String?) -> Unit) -> Unit): List<String?> {
        var answer: List<String?>? = null
        block(CartViewModel(PatientsTestSupport.get(), PatientsTestSupport.get())) { error, patientId, name, language ->
            answer = listOf(error, patientId, name, language)
        }
        PatientsTestSupport.awaitMain { answer != null }
        return answer!!
    }

    @Test
    fun sendsTheCartToAPatientFoundByMobileNumber() {
        val answer = send { viewModel, callback ->
            viewModel.proceedSubscriptions(
                SharingUseCase.ToOne("+96171000042", null), RuntimeEnvironment.getApplication(), cart, callback
            )
        }
        // The known number +96171000042 comes back with no error and patient id "42".
        assertNull(answer[0])
        assertEquals("42", answer[1])
    }

    @Test
    fun anUnknownNumberComesBackAsAnError() {
        val answer = send { viewModel, callback ->
            viewModel.proceedSubscriptions(
                SharingUseCase.ToOne("+96171000777", null), RuntimeEnvironment.getApplication(), cart, callback
            )
        }
        // The unknown number +96171000777 comes back with an error and no patient id.
        assertNotNull(answer[0])
        assertNull(answer[1])
    }
}
