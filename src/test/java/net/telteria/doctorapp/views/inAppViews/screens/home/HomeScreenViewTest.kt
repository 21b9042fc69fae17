package net.telteria.doctorapp.views.inAppViews.screens.home

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import java.io.Serializable
import net.telteria.doctorapp.events.OnUserInteraction
import net.telteria.doctorapp.utils.firebaseUtils.TelteriaFirebaseMessagingService
import net.telteria.doctorapp.views.pharma.PharmaView
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import telteria.apps.services.models.Action
import telteria.apps.services.models.Data
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.rowOf
import net.telteria.doctorapp.views.DoctorTestSupport.texts
import org.junit.After
import net.telteria.doctorapp.views.devicesController.DeviceDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The doctor's dashboard after log-in and set-up, its hidden gestures, and a tablet's idle ads over it. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun dashboardShowsTheTilesAndTheUnreadBadgeAndRefreshes() {
        val activity = DoctorTestSupport.openHome()
        val home = activity.manager?.topFragment
        assertTrue("first screen is $home", home is HomeScreenView)
        val tiles = listOf(R.string.recording, R.string.prescibeContent, R.string.pharma_library, R.string.humanBodyModule,
            R.string.white_board, R.string.patients, R.string.app_settings).map { activity.getString(it) }
        awaitMain("the tiles") { texts(home!!.requireView()).containsAll(tiles) }

        // the pharma tile's badge counts the unread ads of the medical updates
        awaitMain("the pharma badge") {
            rowOf(home!!.requireView(), activity.getString(R.string.pharma_library)).findViewById<TextView>(android.R.id.text2)
                .let { it.isShown && it.text.toString() == "2" }
        }

        val refresh = home!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        refresh.isRefreshing = true
        shadowRefresh(refresh)
        awaitMain("the refresh to end") { !refresh.isRefreshing }
        assertEquals(tiles.size, texts(home.requireView().findViewById(R.id.contentDetailsRecycler)).count { it in tiles })
    }

    @Test
    fun sixTapsOrLongPressesOnHiddenSpotsOpenTheDeviceScreenTheLogoutQuestionAndCloseTheApp() {
        val activity = DoctorTestSupport.openHome()
        awaitMain("the dashboard") { activity.manager?.topFragment?.view?.let { texts(it) }?.contains(activity.getString(R.string.pharma_library)) == true }
        val version = activity.findViewById<View>(R.id.version_name)
        repeat(5) { version.performClick() }
        assertNull(shadowOf(activity).nextStartedActivity)
        version.performClick()
        assertEquals(DeviceDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        repeat(5) { version.performLongClick() }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        version.performLongClick()
        val logout = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.would_you_like_to_logout), shadowOf(logout).message.toString())
        logout.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        val logo = activity.manager!!.topFragment!!.requireView().findViewById<View>(R.id.logo)
        repeat(5) { logo.performClick() }
        assertFalse(activity.isFinishing)
        logo.performClick()
        assertTrue(activity.isFinishing)
    }

    private val touches = ArrayList<OnUserInteraction>()

    @Subscribe
    fun onTouch(event: OnUserInteraction) { touches += event }

    /**
     * The idle-ads screen (the broadcast screen on a tablet) is not run here: its plan needs the set-up's videos. Its
     * close is given back as its ContentPhase gives it: RESULT_OK with the chosen link's ACTION.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    fun aForcedIdleAdOpensTheIdleAdsScreenWhoseLinkTheHomeFollows() {
        val activity = DoctorTestSupport.openHome()
        awaitMain("the dashboard") { activity.manager?.topFragment?.view?.let { texts(it) }?.contains(activity.getString(R.string.pharma_library)) == true }
        // the user's touches are told to the screens
        EventBus.getDefault().register(this)
        activity.onUserInteraction() // as the system tells the activity of a touch
        EventBus.getDefault().unregister(this)
        assertEquals(1, touches.size)

        Robolectric.buildService(TelteriaFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("device@fcm").setData(mapOf("action" to "force-start-idle-ad")).build())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TvBroadcastView::class.java.name, request.intent.component!!.className)
        val link = Action(path = "/partners", data = Data(brandId = "62", adId = "81"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("ACTION", link as Serializable))
        awaitMain("the pharma ad") { activity.manager?.topFragment is PharmaView }
    }

    // The pull gesture's end: the layout calls its listener
    private fun shadowRefresh(refresh: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
