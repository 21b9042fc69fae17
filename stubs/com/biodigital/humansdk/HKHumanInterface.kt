// Stand-in for BioDigital HumanKit's HKHumanInterface, not served here.
package com.biodigital.humansdk

import android.graphics.Bitmap

interface HKHumanInterface {
    fun onAnimationComplete()
    fun onObjectsShown(objects: MutableMap<String, Any>?)
    fun onModelLoaded(modelId: String?)
    fun onModelLoadError(modelId: String?)
    fun onChapterTransition(chapterID: String)
    fun onScreenshot(bitmap: Bitmap)
    fun onObjectSelected(objectID: String)
    fun onObjectDeselected(objectId: String?)
    fun onSceneInit(title: String?)
    fun onXrayEnabled(isEnabled: Boolean?)
    fun onSceneRestore()
    fun onTimelineUpdated(timeline: HKTimeline?)
    fun onAnnotationCreated(annotationId: String?)
    fun onAnnotationDestroyed(annotationId: String?)
    fun onCameraUpdated(camera: HKCamera?)
    fun onObjectPicked(objectId: String?, position: DoubleArray?)
    fun onAnnotationsShown(isShown: Boolean?)
    fun onAnnotationUpdated(annotation: HKAnnotation?)
    fun onObjectColor(objectId: String?, color: HKColor?)
    fun onSceneCapture(captureString: String?)
}
