/*
 * Loads the user's profile image URL with Glide into the doctorImage slot of the onboarding view,
 * showing a placeholder drawable until the load finishes.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import android.widget.ImageView
import com.bumptech.glide.Glide
import telteria.apps.services.repository.user.model.response.User
import net.telteria.doctorapp.R

internal class DoctorImageLoader
    (private val onBoardingView: OnBoardingView, private val user: User)
    : (OnBoardingView) -> Unit {
    override fun invoke(it: OnBoardingView) {
        // The invoke argument is not used; the constructor's view is used instead. The load is
        // skipped when no doctorImage view exists, but view!! throws if the view itself is null.
        if(onBoardingView.view!!.findViewById<ImageView>(R.id.doctorImage) != null) {
            Glide
                .with(onBoardingView.requireActivity().baseContext)
                .load(user.getProfileImageUrl())
                .placeholder(R.drawable.user_place_holder)
                .into(onBoardingView.view!!.findViewById<ImageView>(R.id.doctorImage))
        }
    }
}
