package net.telteria.doctorapp.utils.extensions

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig

/**
 * Builds the camera preview for the view finder; the loading view goes once the finder is laid out.
 */
object AutoFitPreviewBuilder {
    fun build(config: PreviewConfig, viewFinder: TextureView, loadingView: View?): Preview? {
        DrawnListener(viewFinder) { loadingView?.visibility = View.GONE }
        val preview = Preview(config)
        preview.setOnPreviewOutputUpdateListener { output ->
            (viewFinder.parent as? ViewGroup)?.let { parent ->
                val index = parent.indexOfChild(viewFinder)
                parent.removeView(viewFinder)
                parent.addView(viewFinder, index)
            }
            viewFinder.surfaceTexture = output.surfaceTexture
        }
        return preview
    }
}
