package net.telteria.doctorapp.utils.cameraUtils

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * The camera preview texture of view_doctor_video_source.
 */
class AutoFitTextureView : TextureView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
