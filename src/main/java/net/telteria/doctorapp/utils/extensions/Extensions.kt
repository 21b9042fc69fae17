package net.telteria.doctorapp.utils.extensions

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import org.json.JSONObject
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import java.util.concurrent.Executor

/**
 * A bundle as a JSON object of its keys; any other object as its Gson JSON.
 */
fun Any.toJsonString(): String {
    if (this !is Bundle) return Gson().toJson(this)
    val json = JSONObject()
    keySet().forEach { json.put(it, JSONObject.wrap(get(it))) }
    return json.toString()
}

/**
 * Runs the block only when this context is the BaseActivity.
 */
fun Context?.getBaseActivity(block: (BaseActivity) -> Unit) {
    (this as? BaseActivity)?.let(block)
}

fun Fragment.getBaseActivity(block: (BaseActivity) -> Unit) {
    activity.getBaseActivity(block)
}

fun Context.mainExecutor(): Executor = MainExecutor()

fun View.animateView(animationType: AnimationType) {
    startAnimation(AnimationUtils.loadAnimation(context, animationType.animId))
}

fun RecyclerView.runLayoutAnimation() {
    layoutAnimation = LayoutAnimationController(AnimationUtils.loadAnimation(context, AnimationType.SlideInUp.animId))
    adapter?.notifyDataSetChanged()
    scheduleLayoutAnimation()
}

/**
 * Lets the view take the system window insets as padding.
 */
fun View.fitSystemWindows() {
    fitsSystemWindows = true
    requestApplyInsets()
}

fun View.onWindowInsets(action: (View, WindowInsets) -> Unit) {
    setOnApplyWindowInsetsListener { view, insets ->
        action(view, insets)
        insets
    }
    requestApplyInsets()
}

fun View.setEndMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginEnd = margin
        layoutParams = it
    }
}

/**
 * Turns the button by rotationAngle and shows the icon of the other state; action gets the new
 * state (the opposite of flag).
 */
fun ImageButton.toggleButton(flag: Boolean, rotationAngle: Float, firstIcon: Int, secondIcon: Int, action: (Boolean) -> Unit) {
    animate().rotationBy(rotationAngle).setDuration(200).start()
    setImageResource(if (flag) firstIcon else secondIcon)
    action(!flag)
}

/**
 * Sends a caught exception to Crashlytics and to the statistics log.
 */
fun Throwable.reportNonFatal(tag: String, sharedPreferencesUtils: SharedPreferencesUtils?) {
    FirebaseCrashlytics.getInstance().recordException(this)
    LogUtils.addLog(tag, message ?: toString(), sharedPreferencesUtils)
}
