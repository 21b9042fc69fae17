package net.telteria.doctorapp.views.consultationSaved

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

import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType

/** A saved consultation template is created, listed and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedConsultationViewModelTest {

    @Before
    fun setUp() = PatientsTestSupport.startAndLogIn()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aTemplateIsCreatedListedAndDeleted() {
        val template = ConsultationTemplate(
            sharingThings = hashMapOf("7" to SharedItemModel().apply {
                shareTypeEnum = ShareTypeEnum.TELTERIA_CATEGORY
                selectedCategory = ContentResult().apply { id = "7" }
            }),
            consultationName = "Back pain",
            consultationNameAr = "ألم الظهر"
        )
        val create = SavedConsultationViewModel(PatientsTestSupport.get())
        create.createConsultationTemplate(template)
        val created = create.consultationCreateResult.awaitResult()
        assertEquals(Status.SUCCESS, created.status)
        val id = created.data!!.consultationId

        val list = SavedConsultationViewModel(PatientsTestSupport.get())
        list.getSavedConsultations(DataSourceType.Remote)
        assertTrue(list.consultationTemplatesResult.awaitResult().data!!.any { it.consultationId == id })

        val delete = SavedConsultationViewModel(PatientsTestSupport.get())
        delete.deleteSavedConsultations(id)
        assertEquals(Status.SUCCESS, delete.consultationDeleteResult.awaitResult().status)
    }
}
