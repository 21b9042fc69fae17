/*
 * Drives PinCodeDialog through three flows in one test: setting a PIN, unlocking with a wrong and
 * then a right PIN, and replacing a forgotten PIN through SetNewPinCodeAction. Koin is started
 * with a single SharedPreferencesUtils, so the dialog and the assertions read the same stored PIN.
 * StatisticsInstance is initialised before the first show. The same dialog object serves all three
 * shows, and each flow dismisses it before the next show.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import net.telteria.doctorapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.models.StatisticsConfiguration
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinCodeDialogTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Types six digits; the text watcher presses OK 300 ms later.
     */
    private fun enter(pin: String) {
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pinCodeView).setText(pin)
        // Advancing the looper clock by 400 ms passes the 300 ms delay, so the OK press has
        // already run when enter returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun setsChecksAndResetsThePin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val prefs = SharedPreferencesUtils(activity.application)
        startKoin {
            androidContext(activity.application)
            modules(module { single { prefs } })
        }
        StatisticsInstance.initInstance(activity, StatisticsConfiguration())
        val dialog = PinCodeDialog.instance
        // Counts okClick calls, so the wrong PIN can be shown to leave the count at 0 and the
        // right one to raise it to 1.
        var unlocked = 0

        dialog.show(activity, true, PinCodeTypeEnum.ADDPINCODE, {}, okClick = {}, viewLifecycleOwner = activity)
        // When adding, the same six digits are entered twice, as entry and confirmation, before
        // the PIN is checked in preferences.
        enter("123456")
        enter("123456")
        assertEquals("123456", prefs.getPinCode())
        dialog.dismiss()

        dialog.show(activity, true, PinCodeTypeEnum.UNLOCKPINCODE, {}, okClick = { unlocked++ }, viewLifecycleOwner = activity)
        enter("000000")
        assertEquals(0, unlocked)
        // The wrong PIN shakes the field, which empties it when the shake ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        enter("123456")
        assertEquals(1, unlocked)
        dialog.dismiss()

        // Forgotten PIN: once the SMS code is verified, SetNewPinCodeAction asks for a new one.
        dialog.show(activity, true, PinCodeTypeEnum.UNLOCKPINCODE, {}, okClick = {}, viewLifecycleOwner = activity)
        // The latest dialog is the PIN popup now showing, and its views are handed to the action
        // directly.
        val popup = ShadowDialog.getLatestDialog()
        SetNewPinCodeAction(
            dialog, popup.findViewById<TextView>(R.id.textTitle), activity,
            popup.findViewById<RelativeLayout>(R.id.mobileNumberLayout),
            popup.findViewById<TextView>(R.id.forgetPinCode), popup.findViewById<EditText>(R.id.pinCodeView)
        ).invoke()
        enter("654321")
        enter("654321")
        assertEquals("654321", prefs.getPinCode())
    }
}
