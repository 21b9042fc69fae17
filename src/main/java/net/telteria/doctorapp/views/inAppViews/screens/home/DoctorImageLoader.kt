/*
 * Loads the user's profile image into the home screen's doctor image view with Glide, and falls
 * back to a default drawable.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import telteria.apps.services.repository.user.model.response.User
import net.telteria.doctorapp.R

class DoctorImageLoader(
    private val view: HomeScreenView,
    private val user: User,
) : (HomeScreenView) -> Unit {
    override fun invoke(screenView: HomeScreenView) {
        // The load is skipped if the layout has no doctorImage view; the same view is then looked
        // up again for both the context and the target.
        view.requireView().findViewById<ImageView>(R.id.doctorImage)?.let {
            // The default drawable is both the placeholder and the error image, so it shows while
            // loading and after a failed load; dontTransform keeps the image as loaded.
            Glide.with(view.requireView().findViewById<ImageView>(R.id.doctorImage).context)
                .load(user.getProfileImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.doctor_profile)
                .dontTransform()
                .placeholder(R.drawable.doctor_profile)
                .into(view.requireView().findViewById<ImageView>(R.id.doctorImage))
        }
    }
}
