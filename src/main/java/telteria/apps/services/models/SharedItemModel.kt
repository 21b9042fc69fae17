/*
 * Mutable holder for an item picked for sharing, with optional category, album, screenshot and
 * video references and a selection flag.
 */
package telteria.apps.services.models

import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.retrofit.model.ContentVideo

class SharedItemModel {
    var selectedCategory: ContentResult? = null
    var isSelected: Boolean = false
    var selectedAlbum: ContentResult? = null
    var screenshotModel: ScreenShotModel? = null
    var categoryContent: ContentVideo? = null
    /**
     * Starts as UNKNOWN instead of null, so this field is never null.
     */
    var shareTypeEnum: ShareTypeEnum = ShareTypeEnum.UNKNOWN
    var feedItem: ContentVideo? = null
}
