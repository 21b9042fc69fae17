/*
 * A singleton of Android helpers used across the app. It deletes locally stored ad posters that
 * the server's ad list no longer names, finds and caches a storage root, and shows a logout dialog
 * that wipes saved auth data and preferences. It also switches the app language, optionally
 * restarting the app, and formats times, dates, plurals and device identifiers. Most methods stand
 * alone. Shared state sits in three mutable fields: the logoutShowing guard, the cached storage
 * path and the context stored by a language update. Implementing KoinComponent lets methods
 * resolve dependencies lazily with by inject().
 */
package net.telteria.doctorapp.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager

import com.yariksoffice.lingver.Lingver

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import telteria.apps.services.models.Ad
import telteria.apps.services.repository.userAuthentication.model.dao.UserAuthDao
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.AdsUpdateEvent
import net.telteria.doctorapp.events.LanguageChangeEvent
import net.telteria.doctorapp.utils.adsUtils.AdsUtils
import net.telteria.doctorapp.utils.localizationUtils.AppLocalizationHelper
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.koin.core.KoinComponent
import org.koin.core.inject

object GeneralUtils : KoinComponent {
    const val tag = "#ScreenSaver :"
    /**
     * Raised once the logout dialog is shown and lowered by its dismiss listener; while true,
     * redirectUserToRefreshTokenFetchingScreen returns at once, so only one such dialog is up at a
     * time.
     */
    var logoutShowing: Boolean = false

    /**
     * A local ad is kept when its name contains the vimeoId of any ad in modulesList, so the match
     * is by substring. For every local ad with no match, each file in the posters folder whose
     * path contains that ad's name is deleted. Example: a local name "123456.mp4" survives if some
     * server ad has vimeoId "123456".
     */
    fun removeAdsThatRemovedFromTheApp(modulesList: ArrayList<Ad>, sharedPreferencesUtils: SharedPreferencesUtils) {
        val localAds = AdsUtils.getUserLocalAds(sharedPreferencesUtils, "(Cleaning ads after response)")
        localAds.forEach { localAd->
            var adExist = false
            modulesList.forEach { ad->
                val vimeoId = ad.video?.vimeoId ?: return@forEach
                if(localAd.name.contains(vimeoId)) {
                    adExist = true
                }
            }
            if(!adExist) {
                // The posters folder sits under the cached storage root; if it is not a directory,
                // nothing is deleted for this ad.
                val  theSuitableStorageLocationPath = "${getStorageSuitableLocation()}/doctor_app_posters"
                val appFolder = File(theSuitableStorageLocationPath)
                if (appFolder.isDirectory) {
                    appFolder.listFiles().forEach { file->
                        if(file.path.toString().contains(localAd.name)) {
                            file.delete()
                            // Posted once per deleted file, so a stale ad with several matching
                            // files posts several events.
                            EventBus.getDefault().post(AdsUpdateEvent())
                        }
                    }
                }
            }
        }
    }

    /**
     * Null until the first lookup; once set, getStorageSuitableLocation returns it without
     * checking storage again.
     */
    var theSuitableStorageLocationPath: File? = null
    /**
     * Lookup order: the cached value, then the external storage directory if its state is
     * MEDIA_MOUNTED, then a scan of the shell mount command's output. The scan only ends by an
     * exception, and its catch returns the first fuse mount path found or, if none, the public
     * Downloads directory. Each result is cached before being returned.
     */
    fun getStorageSuitableLocation(): File{
        theSuitableStorageLocationPath?.let { return it }

        try {
            val sdCardState = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == sdCardState) {
                val sdDir = Environment.getExternalStorageDirectory()
                theSuitableStorageLocationPath = sdDir
                return sdDir
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // -----------------------------------------------------
        val runtime = Runtime.getRuntime()
        var out: String? = null
        var process: Process? = null
        try {
            process = runtime.exec("mount")
            val mStream = process.inputStream
            val isr = InputStreamReader(mStream)
            val br = BufferedReader(isr)
            // the end of the output (readLine() returning null) leaves the loop through the catch below
            var line: String = br.readLine()
            var fatOut: String? = null
            while (true) {
                // secure and asec mounts are skipped
                if (!line.contains("secure") && !line.contains("asec")) {
                    // A line containing both "fat" and "fuse" takes this branch, so its path never
                    // becomes the fuse candidate.
                    if (line.contains("fat")) {
                        val fields = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (fields.size > 1) {
                            fatOut += "*" + fields[1] + "\n"
                        }
                    } else if (line.contains("fuse")) {
                        // Example: the line "/dev/fuse /storage/emulated fuse rw 0 0" splits on
                        // single spaces, and fields[1] is "/storage/emulated".
                        val fields = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (fields.size > 1) {
                            // Only the first fuse mount is kept; later ones are ignored.
                            if (out == null) out = fields[1]
                        }
                    }
                }
                line = br.readLine()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            val lastFile: File
            if (out != null) lastFile = File(out)
            else lastFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            theSuitableStorageLocationPath = lastFile
            return lastFile
        } finally {
            // Runs on every exit, including the return inside the catch, so the mount process is
            // always destroyed.
            process?.destroy()
        }
    }

    /*
    *
    * share content with another application
    * @param context context
    * @param feedModel object contain image and title and description
    * */
    fun shareContent(context: Context, feedModel: Any) {
        val share = Intent(Intent.ACTION_SEND)
        // share plain text
        share.type = "text/plain"
        // createChooser makes the system show the app picker each time instead of a remembered
        // default app.
        context.startActivity(Intent.createChooser(share, "Share via"))
    }

    /**
     * Reads the JVM default locale, which updateUserLocalAndRestart changes through
     * Locale.setDefault.
     */
    fun isRTL(): Boolean{
        return isRTL(Locale.getDefault())
    }

    /**
     * Decides direction from the first character of the locale's display name. That name is
     * rendered in the default locale, so Locale("ar") gives "Arabic" and left-to-right under an
     * English default, but an Arabic-script name and right-to-left under an Arabic default. An
     * empty display name makes the index throw.
     */
    fun isRTL(locale:Locale): Boolean {
        val directionality = Character.getDirectionality(locale.displayName[0])
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
    }
    /**
     * Loads R.anim.scale_btn and sets a MyBounceInterpolator built with 0.20 and 20.0; a new
     * Animation is made on each call.
     */
    fun startAnim(context: Context): Animation {
        val animation = AnimationUtils.loadAnimation(context, R.anim.scale_btn)
        val interpolator = MyBounceInterpolator(0.20, 20.0)
        animation.interpolator = interpolator
        return animation
    }

    /**
     * Scales by the display density; e.g. 16dp on a screen with density 2.0 gives 32f.
     */
    fun DpToPx(context: Context, dip: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip, context.resources.displayMetrics
        )
    }

    /**
     * Shows a non-cancelable logout dialog unless one is already up. OK deletes every UserAuthDao
     * row and clears shared preferences on a background thread: the full clear on tablets, the
     * mobile variant otherwise. Back on the UI thread, it empties the manager's stack when the
     * context is a BaseActivity, then starts BaseActivity.
     */
    fun redirectUserToRefreshTokenFetchingScreen(context: Context) {
        if(logoutShowing)return
        // Resolved lazily through Koin; first read happens inside the background block.
        val sharedPreferencesUtils: SharedPreferencesUtils by inject()
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.sorry))
        alertDialog.setCancelable(false)
        alertDialog.setMessage(context.getString(R.string.logoutUser))
        alertDialog.setOnDismissListener {
            logoutShowing = false
        }
        alertDialog.setPositiveButton(context.getString(R.string.ok)) { _, _ ->
            doAsync {
                val userAuthDao : UserAuthDao by inject()
                userAuthDao.deleteAll()
                if(ScreenUtils.isTablet())
                    sharedPreferencesUtils.clearSharedPreferences()
                else sharedPreferencesUtils.clearSharedPreferencesForMobile()
                uiThread {
                    if (context is BaseActivity)context.manager?.emptyStack()
                    context.startActivity(BaseActivity.newIntent(context))
                }
            }
        }
        // Builder keeps one dismiss listener, so this replaces the identical one set above.
        alertDialog.setOnDismissListener {
            logoutShowing = false
        }
        val dialog = alertDialog.create()
        dialog.show()
        // Raised only after show() returns, so if show() throws, the flag stays false and later
        // calls can try again.
        logoutShowing = true
    }



    fun hideKeyboard(activity: Activity) {
        // Check if no view has focus:
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Below API 23 (M) the window is left unchanged.
     */
    fun changeStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // let the window draw the status bar background:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // finally change the color
            window.statusBarColor = color
        }
    }

    /**
     * Builds but does not show a title-less dialog with R.layout.dialog_loading over a transparent
     * window background, so only the layout's own content is visible; the caller shows and
     * dismisses it.
     */
    fun Loading(context: Context, isCancleable: Boolean): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_loading)
        dialog.setCancelable(isCancleable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    fun hideKeyboardFrom(context: Activity, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /**
     * An Activity is handled through its focused view's window token. Any other context calls
     * toggleSoftInput, which flips the keyboard's visibility rather than only hiding it.
     */
    fun closeKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (context is Activity) hideKeyboard(context)
        else imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * Saves the app locale through AppLocalizationHelper, then writes the locale and its layout
     * direction into the context's resources with updateConfiguration. After that, string lookups
     * and RTL layout on those resources follow the new language.
     */
    fun setLanguage(context: Context, lang: String){
        AppLocalizationHelper.setAppLocale(context, AppLanguage.getCurrentLanguage(lang))
        val locale = Locale(lang)
        var config = Configuration(context.resources.configuration)
        val l = Locale(lang)
        config.setLocale(l)
        config.setLayoutDirection(locale)
        context.createConfigurationContext(config)
        context.resources.updateConfiguration(config, null)
    }

    /**
     * The name of the default profile picture for a gender: "female" or "male" have their own, any
     * other or no gender gets the children's one.
     */
    fun getDefaultProfilePic(gender: String?, context: Context): String {
        return when (gender?.lowercase()) {
            "female" -> "default_profile_female"
            "male" -> "default_profile_male"
            else -> "default_profile_children"
        }
    }

    fun setContextWrapper(context: Context, lang:String){
        setLanguage(context, lang)
        MyContextWrapper.wrap(context, lang)
    }

    var emailPattern: String  = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"
    /**
     * Uses Android's Patterns.EMAIL_ADDRESS; matches() needs the whole string to match, so leading
     * or trailing spaces make it fail.
     */
    fun emailValdition(email: String) : Boolean{
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Scales only vertically around the bottom edge, so the view grows or shrinks upward from its
     * base. For example, 0f to 1f over 1000 ms makes a bar rise from nothing to full height.
     */
    fun scaleView(v: View, startScale: Float, endScale: Float) {
        val anim: Animation = ScaleAnimation(
            1f, 1f,  // Start and end values for the X axis scaling
            startScale, endScale,  // Start and end values for the Y axis scaling
            Animation.RELATIVE_TO_SELF, 0f,  // Pivot point of X scaling
            Animation.RELATIVE_TO_SELF, 1f
        ) // Pivot point of Y scaling
        anim.setFillAfter(true) // Needed to keep the result of the animation
        anim.setDuration(1000)
        v.startAnimation(anim)
    }

    /**
     * Same setup as startAnim, but with R.anim.scale.
     */
    fun scaleAnimation(context: Context): Animation {
        val animation = AnimationUtils.loadAnimation(context, R.anim.scale)
        val interpolator = MyBounceInterpolator(0.20, 20.0)
        animation.interpolator = interpolator
        return animation
    }

    /**
     * Formats as mm:ss, where minutes wrap at 60 and whole hours are not shown. Example: 3725
     * gives hours 1, minutes 62 − 60 = 2 and seconds 3725 − 3720 = 5, so the result is "02:05".
     * Values under 10 are zero-padded to two digits.
     */
    fun calculateTime(seconds: Long): String {

        try {
            var mint_txt = TimeUnit.SECONDS.toMinutes(seconds)
            var hor_txt = TimeUnit.SECONDS.toHours(seconds)

            mint_txt = mint_txt - (60 * hor_txt);

            var secc_txt = TimeUnit.SECONDS.toSeconds(seconds)
            var minn_txt = TimeUnit.SECONDS.toMinutes(seconds)

            var sect_txt = secc_txt - (60 * minn_txt);
            var sect = sect_txt.toString()
            var min = mint_txt.toString()
            if (sect_txt < 10)
                sect = "0${sect_txt}"

            if (mint_txt < 10)
                min = "0${mint_txt}"

            return "${min}:${sect}"

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Maps each Arabic-Indic digit to its ASCII digit and leaves every other character as it is;
     * e.g. "١٢٠" becomes "120".
     */
    fun replaceArabicNumbers(original: String): String {
        return original
            .replace("١","1").replace("٢","2").replace("٣","3").replace("٤","4")
            .replace("٥","5").replace("٦","6").replace("٧","7").replace("٨","8")
            .replace("٩","9").replace("٠","0")
    }


    /**
     * Does nothing when the layout params are not MarginLayoutParams; requestLayout makes the new
     * margins take effect.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    /**
     * Set only when updateUserLocalAndRestart runs with needStoreContext true.
     */
    var lastUpdatedContenxt: Context? = null


    /**
     *
     * applies the given language to the app, then either posts a LanguageChangeEvent (instant)
     * or finishes the controller and restarts the app after a short delay.
     * @param: ( currentLanguage : the language to apply )
     * @param: (context) this ui app controller that we may store, then update language to it and restart app
     *
     */
    fun updateUserLocalAndRestart(currentLanguage: AppLanguage, context: AppParentController, instant: Boolean = false, needStoreContext: Boolean = false) {
        val locale = Locale(currentLanguage.localValue)
        // The locale goes to three places: Lingver, the JVM default (read by isRTL()) and
        // AppLocalizationHelper.
        Lingver.getInstance().setLocale(context as Context, locale)
        Locale.setDefault(locale)
        AppLocalizationHelper.setAppLocale(context, currentLanguage)
        AppLocalizationHelper.setAppLocale(context, currentLanguage)
        if(needStoreContext)lastUpdatedContenxt = context

        var intent = Intent(context, BaseActivity::class.java)
        // TV devices restart into TvBroadcastView instead of BaseActivity.
        if(ScreenUtils.isTv())intent = Intent(context, TvBroadcastView::class.java)

        // With instant, only the event is posted: the controller is neither finished nor
        // restarted, so subscribers must apply the new language themselves.
        if(instant)EventBus.getDefault().post(LanguageChangeEvent())
        else {
            try {
                // The flags start the activity in a new task and clear the old one. startActivity
                // runs 3000 ms after finish(), on a Handler tied to the calling thread's Looper.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.finish()
                Handler().postDelayed({
                    context.startActivity(intent)
                }, 3000)
            }catch (e: Exception){e.printStackTrace() }
        }
    }

    /**
     * Converts with TimeUnit.SECONDS, so the string is read as seconds and formatted like
     * calculateTime(Long). Null gives "", and empty or "00:00" gives "00:00". A non-numeric string
     * fails toLong and gives "". Example: "125" gives 2 minutes and 125 − 120 = 5 seconds, so
     * "02:05".
     */
    fun calculateTime(time : String?): String {
        if(time == null)return ""
        try {
            if(time.isNotEmpty() && time != "00:00") {

                val milliseconds = time.toLong()

                var mint_txt = TimeUnit.SECONDS.toMinutes(milliseconds)
                var hor_txt = TimeUnit.SECONDS.toHours(milliseconds)

                mint_txt = mint_txt - (60 * hor_txt);

                var secc_txt = TimeUnit.SECONDS.toSeconds(milliseconds)
                var minn_txt = TimeUnit.SECONDS.toMinutes(milliseconds)

                var sect_txt = secc_txt - (60 * minn_txt);
                var sect = sect_txt.toString()
                var min = mint_txt.toString()
                if(sect_txt < 10)
                    sect = "0${sect_txt}"

                if(mint_txt < 10)
                    min = "0${mint_txt}"

                return "${min}:${sect}"

            }else return "00:00"

        }catch (e: Exception){
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" with English digits and month handling, in the device's time zone;
     * if parsing throws, the current time is returned instead.
     */
    fun convertServerDateToDate(serverDate: String): Date {
        var result = Date()
        try {
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH) // Create a DateFormatter object for displaying date in specified format.
            result = df.parse(serverDate) // Parse the date in String format to Date Object using parse() method which is in format of df.
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Appends R.string.s for every count other than 1, including 0 and negative counts.
     */
    fun getStringPlural(context: Context, string: String, count: Int) : String {
        var finalString = string
        if(count!=1)finalString+=context.getString(R.string.s)
        return finalString
    }

    fun getDiseasesPlural(context: Context, count: Int) : String {
        return if (count == 1)context.getString(R.string.disease)
        else context.getString(R.string.diseases)
    }

    /**
     * The plural resource lets each language's own quantity rules choose the form, and count is
     * passed again as the format argument.
     */
    fun getLiftPlural(context: Context, count: Int) : String {
        return context.resources.getQuantityString(R.plurals.leftPlural, count, count)
    }

    fun getAgoPlural(context: Context, count: Int) : String {
        return context.resources.getQuantityString(R.plurals.agoPlural, count, count)
    }

    /**
     * Returns Build.DISPLAY, the build's display ID string; if reading it throws, the current time
     * in milliseconds is returned as text instead.
     */
    fun getDeviceSerial(context: Context): String{
        return try {
            android.os.Build.DISPLAY
        }catch (e: Exception){
            e.printStackTrace()
            System.currentTimeMillis().toString()
        }
    }

    /**
     * Removes every colon, then trims outer whitespace; e.g. "AA:BB:CC" becomes "AABBCC".
     */
    fun macAddressWithoutDash(macAddress: String): String{
       return macAddress.replace(":", "").trim()
    }

    /**
     * Removes every dash, then trims outer whitespace; e.g. "AB-12-CD" becomes "AB12CD".
     */
    fun serialWithoutDash(serialNumber: String): String{
        return serialNumber.replace("-", "").trim()
    }

}
