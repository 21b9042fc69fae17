/*
 * Click target for the row layout, with no state of its own. Each method receives the row's video
 * and the click interface and forwards to the matching callback.
 */
package net.telteria.doctorapp.views.videoDetailsView.viewUtils

import android.view.View

import telteria.apps.services.retrofit.model.ContentVideo

class ContentCategoryVideoViewHolderHandler {
    fun contentCategoryVideo(view:View,
                             selectedItem: ContentVideo,
                             categoryContentClickInterface: CategoryContentClickInterface
    ) {
        categoryContentClickInterface.onVideoClick(view,selectedItem)
    }

    fun onItemCheck(view:View,
                    selectedItem: ContentVideo,
                    categoryContentClickInterface: CategoryContentClickInterface,
                    position:Int) {
        // Toggles the selection. An item that is not yet checked locally goes to onSelectedVideo,
        // and any other item goes to onUnSelectedVideo. The adapter then flips isCheckedLocally,
        // so the next tap goes the other way.
        if (!selectedItem.isCheckedLocally){
            categoryContentClickInterface.onSelectedVideo(view,position,selectedItem)
        }else if (selectedItem.isCheckedLocally){
            categoryContentClickInterface.onUnSelectedVideo(view,position,selectedItem)
        }
    }
}
