/*
 * Applies a fetched User to the TV broadcast home screen, as a function run against that screen.
 * It swaps the welcome message for the logo image and loads the user's TV profile picture into it
 * with Glide.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.view.View.GONE
import android.view.View.VISIBLE
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import telteria.apps.services.repository.user.model.response.User
import net.telteria.doctorapp.R

class PatientDataUpdate(
    private val view: BroadcastHomeScreenView,
    private val user: User
) :
    (BroadcastHomeScreenView) -> Unit {
    override fun invoke(it: BroadcastHomeScreenView) {
        // hide the welcome text and show the user's profile picture instead
        user.let { user ->

            view.tvBinding?.tvWelcomeMessage?.visibility = GONE
            view.tvBinding?.imageViewLogo?.visibility = VISIBLE

            // Glide needs a view and its context, so nothing is loaded when the binding or logo
            // view is absent.
            if (view.tvBinding?.imageViewLogo != null) {
                try {
                    // The doctor_profile drawable shows while loading and also replaces the image
                    // if the load fails. DiskCacheStrategy.ALL caches both source and decoded
                    // data, and dontTransform keeps the image untransformed.
                    Glide.with(view.tvBinding?.imageViewLogo!!.context)
                        .load(user.getTvProfileImageUrlForContentPhase())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.doctor_profile)
                        .dontTransform()
                        .placeholder(R.drawable.doctor_profile)
                        .into(view.tvBinding?.imageViewLogo!!)
                } catch (e: Exception) {
                    // A failure here is only logged, so the screen keeps the visibility changes
                    // made above.
                    e.printStackTrace()
                }
            }

        }
    }
}
