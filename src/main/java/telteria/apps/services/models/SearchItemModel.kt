/*
 * Unannotated UI holder that pairs a ShareTypeEnum with optional category, album and video content
 * and a selection flag.
 */
package telteria.apps.services.models

import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.retrofit.model.ContentVideo

class SearchItemModel {
    var isSelected: Boolean = false
    var type: ShareTypeEnum? = null
    var categoryContent: ContentResult? = null
    var albumContent: ContentResult? = null
    var videoContent: ContentVideo? = null
}
