/*
 * A top-corner options popup with English and Arabic language toggles and a logout entry.
 * newInstance packs the arguments, and the overrides supply the layout, the window styling and the
 * view binding. The dialog sits at the top end for non-Arabic and at the top start for Arabic.
 * That same window gravity later decides which side the pointer triangle's margin is applied to,
 * so updateWindowGravity must have run before the triangle's pre-draw pass. The stored language in
 * sharedPreferencesUtils drives both the initial highlight and the no-op check on taps. Language
 * and logout actions are delegated to the hosting BaseActivity.
 */
package net.telteria.doctorapp.utils.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.localizationUtils.AppLocalizationHelper
import net.telteria.doctorapp.views.inAppViews.BaseActivity

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class OptionsDialog : BaseDialogFragment(), KoinComponent {

    companion object {
        protected val INFO_MESSAGE = "info_msg"
        /**
         * Passed to setDimAmount, so the content behind the dialog is darkened by 30 percent.
         */
        val NOTIFICATION_DIM_AMOUNT = 0.30f
        val VERTICAL_MARGIN = "marginBottom"
        val TARGET_VIEW_WIDTH = "targetViewWidth"
        val MINUS_DP = 5

        fun newInstance(infoMsg: String): OptionsDialog {
            val dialogFragment = OptionsDialog()
            dialogFragment.arguments = initAruments(infoMsg)
            return dialogFragment
        }

        /**
         * The bundle carries the message and an outside-tap dismiss flag that is always true.
         */
        protected fun initAruments(infoMsg: String): Bundle {
            val bundle = Bundle()
            bundle.putString(INFO_MESSAGE, infoMsg)
            bundle.putBoolean("isDismissableOnOutsideTap", true)

            return bundle
        }
    }

    private val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }
    private var englishLanguage: RelativeLayout? = null
    private var arabicLanguage: RelativeLayout? = null
    private var logoutLayout: RelativeLayout? = null

    override fun getTitle(): String? {
        return null
    }

    /**
     * Chosen from the global appLocalization at the moment the layout is requested, so Arabic gets
     * its own layout file.
     */
    override fun getContentView(): Int {
        return when (ConnectApplication.appLocalization) {
            AppLanguage.ARABIC -> R.layout.app_more_option_dialog_ar
            else -> R.layout.app_more_option_dialog
        }
    }

    override fun updateDialogWindow(window: Window) {
        window.setDimAmount(NOTIFICATION_DIM_AMOUNT)
        window.setBackgroundDrawableResource(R.color.transparent)
        updateWindowGravity(window)
    }

    /**
     * setPointerViewHorizontalMargins compares the gravity against exactly these two combinations,
     * so changing them here requires changing them there too.
     */
    protected fun updateWindowGravity(window: Window) {
        if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
            window.setGravity(Gravity.START or Gravity.TOP)
        } else {
            window.setGravity(Gravity.END or Gravity.TOP)
        }
    }

    override fun initDialogUI(view: View) {

        // Only this view's current margins are read, to measure how far the panel sits from the
        // screen edge.
        val notificationTv: LinearLayout = view.findViewById<LinearLayout>(R.id.notification_tv)
        val triangleIv: ImageView = view.findViewById<ImageView>(R.id.triangle_iv)
        val parentView: RelativeLayout = view.findViewById<RelativeLayout>(telteria.apps.doctorApp.R.id.parentView)
        // Tapping anywhere on the root layout closes the dialog.
        parentView.setOnClickListener { dismiss() }

        val params: RelativeLayout.LayoutParams = notificationTv.layoutParams as RelativeLayout.LayoutParams
        if (arguments != null) {
            // The pointer is aimed at the centre of a slot one tenth of the screen wide. For
            // example, 1080 px gives 108.
            val targetViewWidth = ScreenUtils.getScreenWidth(requireActivity()) / 10
            val horizontalMargin = getNotificationTvMargin(params)
            updateTriangleLocation(triangleIv, targetViewWidth, horizontalMargin)
        }
        // Must run before selectLanguageLayout, which dereferences with !! the layout fields that
        // bindLanguage assigns.
        bindLanguage(parentView)
        selectLanguageLayout(sharedPreferencesUtils.getCurrentAppLanguage(), true)
    }

    private fun bindLanguage(view: View) {
        // Re-applies the stored language to the activity locale and to the global appLocalization
        // before wiring the click handlers.
        val appLocalization = sharedPreferencesUtils.getCurrentAppLanguage()
        AppLocalizationHelper.setAppLocale(requireActivity(), appLocalization)
        ConnectApplication.appLocalization = appLocalization
        englishLanguage = view.findViewById(R.id.englishLanguage)
        arabicLanguage = view.findViewById(R.id.arabicLanguage)
        logoutLayout = view.findViewById(R.id.logoutLayout)

        englishLanguage!!.setOnClickListener {
            onLanguageChanged(AppLanguage.ENGLISH)
        }
        arabicLanguage!!.setOnClickListener {
            onLanguageChanged(AppLanguage.ARABIC)
        }
        // The activity is cast to BaseActivity here and in onLanguageChanged, so the host must be
        // a BaseActivity or the tap throws.
        logoutLayout!!.setOnClickListener {
            (requireActivity() as BaseActivity)
                .onLogout((requireActivity() as BaseActivity).manager, "logoutLayout")
        }
    }

    private fun onLanguageChanged(language: AppLanguage) {
        // Tapping the already active language does nothing. Otherwise the new option is
        // highlighted first and then the activity switches.
        if (sharedPreferencesUtils.getCurrentAppLanguage() != language) {
            selectLanguageLayout(language, false)
            (requireActivity() as BaseActivity).onLanguageChange(language)
        }
    }

    /**
     * The initial selection uses the right-rounded highlight and a user change uses the
     * left-rounded one. The other option's background is cleared each time.
     */
    private fun selectLanguageLayout(language: AppLanguage, isInitLanguage: Boolean) {
        if (language == AppLanguage.ARABIC) {
            if (isInitLanguage) {
                arabicLanguage!!.background = ContextCompat.getDrawable(
                    requireActivity(), R.drawable.rounded_all_side_right_selected_language
                )
            } else {
                arabicLanguage!!.background = ContextCompat.getDrawable(
                    requireActivity(), R.drawable.rounded_all_side_left_selected_language
                )
            }
            englishLanguage!!.background = null
        } else {
            if (isInitLanguage) {
                englishLanguage!!.background = ContextCompat.getDrawable(
                    requireActivity(), R.drawable.rounded_all_side_right_selected_language
                )
            } else {
                englishLanguage!!.background = ContextCompat.getDrawable(
                    requireActivity(), R.drawable.rounded_all_side_left_selected_language
                )
            }
            arabicLanguage!!.background = null
        }
    }

    protected fun getNotificationTvMargin(params: RelativeLayout.LayoutParams): Int {
        val horizontalMargin = params.marginEnd

        // Prefers marginEnd and falls back to marginStart only when marginEnd is 0, covering a
        // panel anchored on either side.
        return if (horizontalMargin == 0) params.marginStart else horizontalMargin
    }

    private fun updateTriangleLocation(triangleIv: ImageView, targetViewWidth: Int, horizontalMargin: Int) {
        val params: RelativeLayout.LayoutParams = triangleIv.getLayoutParams() as RelativeLayout.LayoutParams
        // Deferred to pre-draw because the triangle's measured width is not known before layout.
        // The listener removes itself, so the margin is computed once.
        triangleIv.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                triangleIv.getViewTreeObserver().removeOnPreDrawListener(this)

                val triangleWidth: Int = triangleIv.getMeasuredWidth()
                // Integer math centres the triangle in the target slot, measured from the panel
                // edge. For example, 108/2 - 20 - 24/2 = 22.
                val triangleHorizontalMargin = (targetViewWidth / 2 - horizontalMargin - triangleWidth / 2)

                setPointerViewHorizontalMargins(triangleHorizontalMargin, params)

                // The new margins take effect only on this extra layout pass. Returning true lets
                // the current frame draw.
                triangleIv.requestLayout()
                return true
            }
        })
    }

    protected fun setPointerViewHorizontalMargins(
        triangleHorizontalMargin: Int, params: RelativeLayout.LayoutParams
    ) {
        // Requires the dialog and its window to exist, since both are dereferenced with !!.
        val window = dialog!!
            .window
        val dialogGravity: Int = window!!.attributes.gravity
        // A left margin is used for start gravity and a right margin for end gravity. Any other
        // gravity leaves params unchanged.
        if (dialogGravity == (Gravity.START or Gravity.TOP)) {
            params.setMargins(triangleHorizontalMargin, 0, 0, 0)
        } else if (dialogGravity == (Gravity.END or Gravity.TOP)) {
            params.setMargins(0, 0, triangleHorizontalMargin, 0)
        }
    }
}
