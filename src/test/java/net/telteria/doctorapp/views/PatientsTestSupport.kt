package net.telteria.doctorapp.views

import android.os.Bundle
import android.os.Looper
import android.view.View

import androidx.lifecycle.LiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.views.cart.CartView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.stubserver.StubServer

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.repository.di.repositoryModule
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.retrofit.di.networkModule
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.EnvironmentUtils

/**
 * The tests of the patients, cart and consultation screens run against the replacement back end,
 * logged in as clinic 501 of its data (patients 41 and 42 are the clinic's, 43 belongs to another clinic).
 */
object PatientsTestSupport {
    const val CLINIC_PHONE = "+96170000001"
    val server: StubServer get() = StubServer.shared

    fun startAndLogIn() {
        System.setProperty(EnvironmentUtils.BASE_URL_KEY, server.baseUrl)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(networkModule, repositoryModule))
        }
        runBlocking(Dispatchers.IO) {
            val auth = GlobalContext.get().koin.get<UserAuthRepository>()
            auth.loginUser(CLINIC_PHONE)
            auth.verifyCode(CLINIC_PHONE, server.sentCode(CLINIC_PHONE)!!)
            GlobalContext.get().koin.get<UserRepository>().getProfile()
        }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()

    /** Runs the main looper until the condition holds (results are posted from other threads). */
    fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The first value of the live data that is not a loading state. */
    fun <T> LiveData<out Resource<T>>.awaitResult(): Resource<T> {
        awaitMain { value != null && value!!.status != Status.LOADING }
        return value!!
    }

    /** Opens the share cart with one category in it, types the patient's number and taps Send. */
    fun sendCartTo(activity: BaseActivity, number: String): CartView {
        activity.sharingThings["7"] = SharedItemModel().apply {
            shareTypeEnum = ShareTypeEnum.TELTERIA_CATEGORY
            selectedCategory = ContentResult().apply { id = "7" }
        }
        val cart = CartView()
        activity.addFullScreenFragment(cart, Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cart.requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText(number)
        cart.requireView().findViewById<View>(R.id.startBtn2).performClick()
        return cart
    }
}
