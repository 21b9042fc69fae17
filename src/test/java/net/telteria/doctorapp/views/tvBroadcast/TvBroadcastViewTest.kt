package net.telteria.doctorapp.views.tvBroadcast

import org.koin.core.context.stopKoin
import org.junit.After
import android.os.Looper
import net.telteria.doctorapp.views.loginTvView.LoginTvView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class TvBroadcastViewTest {

    // each test's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun aTvThatIsNotLoggedInOpensTheSerialLogin() {
        val activity = Robolectric.buildActivity(TvBroadcastView::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.manager?.currentFragment is LoginTvView)
    }
}
