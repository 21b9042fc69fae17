/*
 * Callback contract for a searched album item being selected or unselected, passing the tapped
 * view, its position and the share type.
 */
package net.telteria.doctorapp.interfaces

import android.view.View
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.retrofit.model.ContentVideo

interface OnSearchedItemRemovedOrOpened {
    /**
     * Either the ContentResult or the ContentVideo may be passed, and both default to null.
     */
    fun onUnSelectedAlbum(view: View, position: Int, contentCategory: ContentResult? = null,
                          categoryContent: ContentVideo? = null,
                          shareTypeEnum: ShareTypeEnum)

    fun onSelectedAlbum(view: View, position: Int, contentCategory: ContentResult? = null,
                        categoryContent: ContentVideo? = null,
                        shareTypeEnum: ShareTypeEnum)
}
