/*
 * Mutable holder for a screenshot's path, image, titles and type.
 */
package telteria.apps.services.models

import android.graphics.Bitmap

class ScreenShotModel {
    var localImagePath: String? = null
    var image: String? = null

    var title: String? = null
    var titleAr: String? = null
    var type: String? = null

    @Transient
    var bitmap: Bitmap? = null
}
