package net.telteria.doctorapp.utils.cameraUtils

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

/**
 * The camera preview surface of view_camera.
 */
class AutoFitSurfaceView : SurfaceView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
