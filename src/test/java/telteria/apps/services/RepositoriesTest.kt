/*
 * Runs the app's repositories against StubServer.shared, whose URLs are set as system properties
 * before the first test, ahead of any application or Koin the tests use. Most tests log in first
 * (loginUser, then verifyCode with the code the server reports as sent) and then use one
 * repository. They check Status values and data read either from the server
 * (DataSourceType.Remote) or from what an earlier remote read stored on the device
 * (DataSourceType.Local). The last two tests use no server and only check how Gson writes
 * UpdateProfileParams and reads Subscribe2ContentResponse.
 */
package telteria.apps.services

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.telteria.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.json.JSONStringer
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import telteria.apps.services.repository.library.PocLibraryRepository
import telteria.apps.services.repository.notificationRepository.NotificationRepository
import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.prescriptions.PrescriptionsRepository
import telteria.apps.services.repository.prescriptions.requests.UpdateProfileParams
import telteria.apps.services.repository.prescriptions.response.Subscribe2ContentResponse
import telteria.apps.services.repository.rssRepository.BroadcastRepository
import telteria.apps.services.repository.sharing.SharingRepository
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage

/** The app's repositories, as ConnectApplication's Koin builds them, against the replacement back end (clinic 501). */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    /**
     * BeforeClass runs once per class, before Robolectric creates the application for any test, so
     * the properties are in place by then.
     */
    companion object {
        const val PHONE = "+96170000001"

        @BeforeClass
        @JvmStatic
        fun server() {
            val s = StubServer.shared
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    /**
     * get() relies on Koin having been started when Robolectric created the application; stopping
     * it after each test lets the next application start it again.
     */
    @After
    fun stopTheAppsKoin() = stopKoin()

    /**
     * Reified T lets callers name only the type, as in get<UserRepository>(); Koin throws if it is
     * not started or has no definition for T.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()

    /**
     * The work runs on Dispatchers.IO because the test thread is Robolectric's main thread, where
     * Room refuses queries.
     */
    private fun logIn() = runBlocking(Dispatchers.IO) {
        val auth = get<UserAuthRepository>()
        assertEquals(Status.SUCCESS, auth.loginUser(PHONE).status)
        // sentCode reads back the code the server recorded for PHONE; the !! fails the test if
        // loginUser never reached the server.
        assertEquals(Status.SUCCESS, auth.verifyCode(PHONE, StubServer.shared.sentCode(PHONE)!!).status)
    }

    @Test
    fun readsTheProfileAndTheLibraries() = runBlocking(Dispatchers.IO) {
        logIn()
        assertEquals(Status.SUCCESS, get<UserRepository>().getUserProfile(DataSourceType.Remote).first().status)
        // The userId check reads what the preferences hold after the login and the remote profile
        // read above.
        assertEquals("501", get<SharedPreferencesUtils>().getUser().userId)

        val education = get<PrescriptionsRepository>().getEducationWithSponsors(AppLanguage.ENGLISH, DataSourceType.Remote).first()
        // The chain takes the first video of the first album of the first education entry; each !!
        // or first() fails if the server's catalogue is empty at that level.
        val video = education.data!!.education!!.first().albumContent!!.first().contents!!.first()
        // A library video kept in the doctor's gallery is listed there.
        assertEquals(Status.SUCCESS, get<PrescriptionsRepository>().postTelteriaLibrary(video, arrayListOf()).status)
        val gallery = get<PocLibraryRepository>().getPocLibrary(DataSourceType.Remote, 1, AppLanguage.ENGLISH).first()
        assertEquals(Status.SUCCESS, gallery.status)
        assertTrue(gallery.data!!.embedded!!.isNotEmpty())
    }

    @Test
    fun listsAndCreatesPatientsAndAnUnknownOneIsNotFound() = runBlocking(Dispatchers.IO) {
        logIn()
        val patients = get<PatientManagementRepository>()
        // Both counts read page 1 with 20 per page, so the +1 check needs the new patient to
        // appear on that page; a page already full could not show an extra row.
        val before = patients.getAllPatient(1, 20, DataSourceType.Remote).first().data!!.patients!!.size

        // The map carries the form fields by the server's names; fullName in the reply is first
        // and last name joined by a space, "Rami" + "Khoury" giving "Rami Khoury".
        val created = patients.createNewPatient(hashMapOf("phone" to "+96176500501", "first_name" to "Rami", "last_name" to "Khoury", "language" to "en"))
        assertEquals("Rami Khoury", created.data!!.fullName)
        assertEquals(before + 1, patients.getAllPatient(1, 20, DataSourceType.Remote).first().data!!.patients!!.size)
        // The same phone again is refused on its phone field, as the add-patient screen reads it.
        assertTrue(patients.createNewPatient(hashMapOf("phone" to "+96176500501", "first_name" to "R")).error!!.errors!!.has("phone"))

        // A phone unknown to the server: code 1, which the screens answer by offering to create the patient.
        assertEquals(1, patients.searchForPatient("+96179999999").data!!.code)
        // The default source is used here; an unknown id comes back as Status.ERROR with the HTTP
        // status in error.status, not as an exception.
        val unknown = patients.getPatientProfile("999999")
        assertEquals(Status.ERROR, unknown.status)
        assertEquals(404, unknown.error?.status)
    }

    /** The server's first page of patients is kept on the device, so a profile is found there. */
    @Test
    fun theFirstPageOfPatientsIsKeptOnTheDevice() = runBlocking(Dispatchers.IO) {
        logIn()
        val patients = get<PatientManagementRepository>()
        val first = patients.getAllPatient(1, 20, DataSourceType.Remote).first().data!!.patients!!.first()
        // The id is turned into a String, as getPatientProfile takes one; Local makes the read go
        // to the device store that the Remote list read above fills.
        assertEquals(Status.SUCCESS, patients.getPatientProfile(first.id.toString(), DataSourceType.Local).status)
    }

    @Test
    fun sendsAConsultationWithItsScreenshot() = runBlocking(Dispatchers.IO) {
        logIn()
        val text = "text/plain".toMediaType()
        val fields = hashMapOf<String, RequestBody>(
            "patient_id" to "41".toRequestBody(text),
            "patient_language" to "en".toRequestBody(text),
            "topic_videos[0]" to "1101".toRequestBody(text),
            "screenshots[0][title][en]" to "Knee".toRequestBody(text)
        )
        // The part name screenshots[0][image] pairs with the screenshots[0][title][en] text field
        // through index 0.
        val image = MultipartBody.Part.createFormData("screenshots[0][image]", "knee.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))

        // A lambda, so the count is read fresh before and after the send; it needs its own
        // runBlocking because a plain lambda cannot call a suspending repository method.
        val consultations = { runBlocking { get<PatientManagementRepository>().getPatientPrescription("41").data!!.result.size } }
        val before = consultations()
        // Text fields go in as a map and file parts as an array.
        assertEquals(Status.SUCCESS, get<SharingRepository>().processSubscriptions(fields, arrayOf(image)).status)
        assertEquals(before + 1, consultations())
    }

    /** A later page of notifications leaves the first page kept on the device as it was. */
    @Test
    fun aLaterPageOfNotificationsLeavesTheKeptFirstPage() = runBlocking(Dispatchers.IO) {
        logIn()
        val notifications = get<NotificationRepository>()
        // Page 1 is fetched before page 2, so page 2 is the later write that could replace the
        // kept copy.
        notifications.getListOfNotification(DataSourceType.Remote, 1).first()
        notifications.getListOfNotification(DataSourceType.Remote, 2).first()
        // A kept currentPage of 1 after page 2 was fetched shows page 2 was not stored over it.
        assertEquals(1, notifications.getListOfNotification(DataSourceType.Local, 1).first().data!!.meta!!.currentPage)
    }

    /** The channel kept on the device is the one of the language asked for. */
    @Test
    fun theKeptChannelIsTheOneOfTheLanguageAskedFor() = runBlocking(Dispatchers.IO) {
        logIn()
        val broadcast = get<BroadcastRepository>()
        // Arabic first and English second: a store that kept only the latest reply would give the
        // English slot, not the Arabic one expected below.
        broadcast.getChannel(AppLanguage.ARABIC, DataSourceType.Remote, false).first()
        broadcast.getChannel(AppLanguage.ENGLISH, DataSourceType.Remote, false).first()
        val kept = broadcast.getChannel(AppLanguage.ARABIC, DataSourceType.Local, false).first().data!!
        assertEquals("صحة القلب", kept.channel!!.broadcast!!.slots!!.first().name)
    }

    /** A profile update's tags are sent as the JSON written into them. */
    @Test
    fun aProfileUpdateSendsItsTagsAsJson() {
        // JSONStringer builds the text of a one-element array holding
        // {"name":"city","value":"Beirut"}.
        val tags = JSONStringer().array().`object`().key("name").value("city").key("value").value("Beirut").endObject().endArray()
        val sent = Gson().toJson(UpdateProfileParams("rami@example.com", "Rami", "Khoury", tags, PHONE))
        // The check requires the tags as a raw JSON array, not a quoted string; sent is the
        // assertion message, so a failure prints the whole JSON.
        assertTrue(sent, sent.contains(""""tags":[{"name":"city","value":"Beirut"}]"""))
    }

    /** A content subscription read from the server has no row selected. */
    @Test
    fun aContentSubscriptionReadFromTheServerHasNoRowSelected() =
        assertEquals(-1, Gson().fromJson("""{"id":1,"content_id":"1101"}""", Subscribe2ContentResponse::class.java).selectedPosition)
}
