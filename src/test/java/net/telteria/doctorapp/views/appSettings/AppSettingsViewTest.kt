package net.telteria.doctorapp.views.appSettings

import org.koin.core.context.stopKoin
import org.junit.After
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The dashboard's Settings screen lists its rows, and the PIN switch shows whether a PIN is saved. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsViewTest {

    // each test's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun listsTheSettingsWithThePinSwitchOnWhenAPinIsSaved() {
        SharedPreferencesUtils(ApplicationProvider.getApplicationContext()).savePinCode("1234")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        activity.addFullScreenFragmentHome(AppSettingsView(), Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val adapter = activity.findViewById<RecyclerView>(R.id.itemsList).adapter as SettingsRecyclerAdapter
        assertEquals(
            listOf(
                SettingsScreenTags.WIFI, SettingsScreenTags.LANGUAGE, SettingsScreenTags.PINCODE,
                SettingsScreenTags.CHANGEPINCODE, SettingsScreenTags.SAVEDCONSULTATONS, SettingsScreenTags.LOGOUT
            ),
            adapter.data.map { it.tag }
        )
        assertTrue(adapter.data.first { it.tag == SettingsScreenTags.PINCODE }.isChecked())
    }
}
