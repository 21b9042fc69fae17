package net.telteria.doctorapp.views.education.educationTab.videoView

import android.view.View
import androidx.core.app.SharedElementCallback

class SharedImageElementCallback(imageView: View?) : SharedElementCallback() {
    private val imageView by lazy { imageView }

    override fun onMapSharedElements(
        names: List<String>,
        sharedElements: MutableMap<String, View>
    ) {
        // Only the first name is mapped. When imageView is non-null, names must be non-empty or
        // names[0] throws.
        imageView?.apply {
            // Map the first shared element name to the image view.
            sharedElements[names[0]] = this
        }
    }
}
