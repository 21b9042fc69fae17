/*
 * Starts Koin with only networkModule and repositoryModule, after pointing
 * EnvironmentUtils.BASE_URL_KEY at StubServer.shared, and checks the two-step mobile login through
 * UserAuthRepository. First loginUser, then a verifyCode that is rejected, then one with the code
 * the server sent, whose access token must end up in SharedPreferencesUtils. The property is set
 * before startKoin in each test, so it is in place before any definition is created.
 */
package telteria.apps.services

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.telteria.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import telteria.apps.services.repository.di.repositoryModule
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.retrofit.di.networkModule
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.utils.EnvironmentUtils
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** Mobile login through the app's repository, against the replacement back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAuthRepositoryTest {

    private val server = StubServer.shared

    @Before
    fun setUp() {
        System.setProperty(EnvironmentUtils.BASE_URL_KEY, server.baseUrl)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // UserAuthRepository and SharedPreferencesUtils are both resolved below, so these two
            // modules must define them.
            modules(listOf(networkModule, repositoryModule))
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun logsInByMobileWithTheSmsCodeAndKeepsTheToken() = runBlocking(Dispatchers.IO) {
        val repository = GlobalContext.get().koin.get<UserAuthRepository>()
        val phone = "+96170000001"

        assertEquals(Status.SUCCESS, repository.loginUser(phone).status)
        // A code the server never sent gives Status.ERROR with 422 in error.status rather than
        // throwing.
        val wrong = repository.verifyCode(phone, "no-code")
        assertEquals(Status.ERROR, wrong.status)
        assertEquals(422, wrong.error?.status)

        // The rejected attempt does not spend the code: the real one still verifies after it.
        val verified = repository.verifyCode(phone, server.sentCode(phone)!!)
        assertEquals(Status.SUCCESS, verified.status)
        // The stored token must equal the one in the reply, so verifyCode itself saves it.
        assertEquals(verified.data!!.accessToken, GlobalContext.get().koin.get<SharedPreferencesUtils>().getAppToken())
    }
}
