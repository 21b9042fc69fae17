package net.telteria.doctorapp.views.devicesController

import org.koin.core.context.stopKoin
import org.junit.After
import android.os.Looper
import android.widget.Spinner
import net.telteria.doctorapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.repository.user.model.response.POCProfileResponse
import telteria.apps.services.repository.user.model.response.Speciality
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw600dp")
class DeviceDetailsActivityTest {

    // each test's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun theSpinnerOffersTheClinicsUnallocatedDevices() {
        val preferences = GlobalContext.get().koin.get<SharedPreferencesUtils>()
        val device = TelteriaDevice().apply { id = 7; name = "Room 2" }
        preferences.saveUser(User().apply {
            pocUserProfile = POCProfileResponse(products = arrayListOf(), specialities = arrayListOf(), speciality = Speciality(), userConfig = null).apply { poc = User().apply { unallocatedDevices = arrayListOf(device) } }
        })
        val activity = Robolectric.buildActivity(DeviceDetailsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val spinner = activity.findViewById<Spinner>(R.id.devicesSpinner)
        assertEquals(2, spinner.adapter.count)
        assertEquals(7, (spinner.adapter.getItem(1) as TelteriaDevice).id)
    }
}
