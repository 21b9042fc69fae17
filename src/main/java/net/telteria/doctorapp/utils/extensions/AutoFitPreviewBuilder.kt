package net.telteria.doctorapp.utils.extensions

import android.view.TextureView
import android.view.View
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig

/**
 * Builds the camera preview for the view finder; the loading view goes once the finder is laid out.
 */
object AutoFitPreviewBuilder {
    fun build(config: PreviewConfig, viewFinder: TextureView, loadingView: View?): Preview? {
        DrawnListener(viewFinder) { loadingView?.visibility = View.GONE }
        return Preview(config)
    }
}
