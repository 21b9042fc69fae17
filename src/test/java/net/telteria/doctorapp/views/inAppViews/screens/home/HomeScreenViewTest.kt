/*
 * Tests the dashboard after openHome: its tiles, the pharma badge, pull-to-refresh, the hidden
 * gestures on the version label and the logo, a forced idle ad on a landscape tablet, and a
 * coaching popup across recreation. Most checks wait on the main looper and find views by their
 * text. The idle-ad test also gathers OnUserInteraction events in touches. It builds
 * TvBroadcastView itself from the intent the dashboard asked to start, then hands that screen's
 * result back to the dashboard. shadowRefresh reaches the refresh layout's private listener by
 * reflection to end a pull. The licence granted for the ad test is revoked in finally.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.constansts.HomeScreenTags
import net.telteria.doctorapp.utils.popoverUtils.dialogsAndViews.CoachingPopup
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.events.OnUserInteraction
import net.telteria.doctorapp.views.pharma.PharmaView
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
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
        // The message names the fragment that was found, so a failure shows which screen opened
        // first.
        assertTrue("first screen is $home", home is HomeScreenView)
        // The seven tile titles come from resources, so the check follows the test's locale.
        val tiles = listOf(R.string.recording, R.string.prescibeContent, R.string.pharma_library, R.string.humanBodyModule,
            R.string.white_board, R.string.patients, R.string.app_settings).map { activity.getString(it) }
        awaitMain("the tiles") { texts(home!!.requireView()).containsAll(tiles) }

        // the pharma tile's badge counts the unread ads of the medical updates
        awaitMain("the pharma badge") {
            // The badge is android.R.id.text2 in the pharma row; it must be shown and must read
            // exactly "2", so a hidden badge with the right text still fails.
            rowOf(home!!.requireView(), activity.getString(R.string.pharma_library)).findViewById<TextView>(android.R.id.text2)
                .let { it.isShown && it.text.toString() == "2" }
        }

        val refresh = home!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The flag is set by hand because the listener is called directly rather than through a
        // drag; the wait below passes only once the app's refresh clears it.
        refresh.isRefreshing = true
        shadowRefresh(refresh)
        awaitMain("the refresh to end") { !refresh.isRefreshing }
        // This counts the tile titles in the recycler after the refresh, so a reload that repeated
        // or dropped a tile moves the count away from seven.
        assertEquals(tiles.size, texts(home.requireView().findViewById(R.id.contentDetailsRecycler)).count { it in tiles })
    }

    @Test
    fun sixTapsOrLongPressesOnHiddenSpotsOpenTheDeviceScreenTheLogoutQuestionAndCloseTheApp() {
        val activity = DoctorTestSupport.openHome()
        awaitMain("the dashboard") { activity.manager?.topFragment?.view?.let { texts(it) }?.contains(activity.getString(R.string.pharma_library)) == true }
        // version_name is found on the activity, not on the fragment's view.
        val version = activity.findViewById<View>(R.id.version_name)
        // Five clicks start nothing, and the sixth starts DeviceDetailsActivity;
        // nextStartedActivity takes each start off the queue, so the null check sees no earlier
        // start.
        repeat(5) { version.performClick() }
        assertNull(shadowOf(activity).nextStartedActivity)
        version.performClick()
        assertEquals(DeviceDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Five long presses show no alert, and the sixth shows the logout question, which is then
        // answered with its negative button.
        repeat(5) { version.performLongClick() }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        version.performLongClick()
        val logout = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.would_you_like_to_logout), shadowOf(logout).message.toString())
        logout.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        val logo = activity.manager!!.topFragment!!.requireView().findViewById<View>(R.id.logo)
        // The logo uses the same count: five clicks leave the activity running, and the sixth
        // finishes it.
        repeat(5) { logo.performClick() }
        assertFalse(activity.isFinishing)
        logo.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * onTouch fills this list while the test is registered on EventBus.
     */
    private val touches = ArrayList<OnUserInteraction>()

    @Subscribe
    fun onTouch(event: OnUserInteraction) { touches += event }

    /**
     * The force-start-idle-ad push opens the broadcast screen as a tablet's idle-ads screen, which plays the channel the
     * tablet downloaded; a tap on its ad asks the PIN (the lock is on) and closes it with the ad's link, which the app opens.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun aForcedIdleAdPlaysTheChannelAndATapOnTheAdOpensItsLinkAfterThePin() {
        // The licence is granted before the app opens, and the finally below revokes it whatever
        // the outcome.
        DoctorTestSupport.networkUp()
        DoctorTestSupport.server.grantLicence()
        try {
            DoctorTestSupport.onThisTestsDevice {
                val app = DoctorTestSupport.openHomeController()
                val activity = app.get()
                awaitMain("the dashboard") { activity.manager?.topFragment?.view?.let { texts(it) }?.contains(activity.getString(R.string.pharma_library)) == true }
                // the user's touches are told to the screens
                EventBus.getDefault().register(this)
                activity.onUserInteraction() // as the system tells the activity of a touch
                EventBus.getDefault().unregister(this)
                // There must be exactly one event, because the test was registered only around the
                // single onUserInteraction call.
                assertEquals(1, touches.size)

                // the channel's videos the tablet's set-up downloads; the PIN lock is on
                awaitMain("the channel's videos", 60) {
                    // This waits up to 60 s until each of Broadcast, Ads and Filler under
                    // tv_broadcast_videos holds at least one file; list() gives null for a missing
                    // folder, and orEmpty turns that into an empty array.
                    listOf("Broadcast", "Ads", "Filler").all { File(GeneralUtils.getStorageSuitableLocation(), "tv_broadcast_videos/$it").list().orEmpty().isNotEmpty() }
                }
                // PIN "123456" is saved and the lock switched on before the push, so the tap on
                // the ad asks for the PIN.
                GlobalContext.get().koin.get<SharedPreferencesUtils>().apply { savePinCode("123456"); savePinCodeCodeActivate(true) }

                DoctorTestSupport.push("action" to "force-start-idle-ad")
                // Running the main looper lets the push be handled; the dashboard's request to
                // start TvBroadcastView is then read from Robolectric's record.
                shadowOf(android.os.Looper.getMainLooper()).idle()
                val request = shadowOf(activity).nextStartedActivityForResult
                assertEquals(TvBroadcastView::class.java.name, request.intent.component!!.className)
                // Robolectric records the start without launching anything, so the screen is built
                // from the same intent the dashboard passed.
                val screen = Robolectric.buildActivity(TvBroadcastView::class.java, request.intent).setup()
                val ads = screen.get()
                val plan = { ads.manager?.currentFragment as? BroadcastHomeScreenView }
                // This waits up to 60 s until the broadcast fragment's player holds the clip
                // ending "/Ads/s1402.mp4".
                awaitMain("the ad", 60) { plan()?.playerView?.url?.endsWith("/Ads/s1402.mp4") == true }

                // a finger on the ad
                val ad = plan()!!.tvBinding.skipLayout
                // The touch goes to the centre of skipLayout, its window position plus half its
                // width and height; a down and an up at the same time t go through the decor view
                // so the window routes them.
                val at = IntArray(2).also { ad.getLocationInWindow(it) }
                val t = SystemClock.uptimeMillis()
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                    ads.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, it, at[0] + ad.width / 2f, at[1] + ad.height / 2f, 0))
                }
                shadowOf(android.os.Looper.getMainLooper()).idle()
                // The PIN prompt is the last shown dialog that holds pinCodeView; the screen must
                // still be open while it shows.
                val pin = ShadowDialog.getShownDialogs().last { it.findViewById<EditText>(R.id.pinCodeView) != null }
                assertTrue(pin.isShowing)
                assertFalse(ads.isFinishing)
                // Only the six digits are typed, with no button press, before the wait for the
                // screen to finish.
                pin.findViewById<EditText>(R.id.pinCodeView).setText("123456")
                awaitMain("the close") { ads.isFinishing }
                // Android hands the opener the result the screen held as it finished
                shadowOf(activity).receiveResult(request.intent, shadowOf(ads).resultCode, shadowOf(ads).resultIntent)
                // Once the result is delivered, PharmaView must become the top fragment.
                awaitMain("the ad's brand") { activity.manager?.topFragment is PharmaView }
                // Both activities are torn down before the licence is revoked in finally.
                screen.pause().stop().destroy()
                app.pause().stop().destroy() // the screens leave as the user closes the app
            }
        } finally {
            DoctorTestSupport.server.revokeLicence()
        }
    }

    // The pull gesture's end: the layout calls its listener
    private fun shadowRefresh(refresh: SwipeRefreshLayout) {
        // This reads SwipeRefreshLayout's private field "mListener"; getDeclaredField throws
        // NoSuchFieldException if the library has no field by that name.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun aCoachingPopupOverAnActivityThatIsRecreatedClosesInsteadOfShowingTheFirstStep() {
        // A plain AppCompatActivity hosts the popup, so nothing but the popup decides what happens
        // on recreation.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The callback is empty, and the tag "Coaching popup" is the one the final lookup uses.
        CoachingPopup.newInstance(controller.get(), SharedPreferencesUtils(controller.get()), HomeScreenTags.EDUCATION_BRANDING) {}
            .show(controller.get().supportFragmentManager, "Coaching popup")
        shadowOf(Looper.getMainLooper()).idle()
        // a rotation: the system makes the activity and its fragments anew
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation and an idle, the fragment manager must hold nothing under that tag.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("Coaching popup"))
    }
}
