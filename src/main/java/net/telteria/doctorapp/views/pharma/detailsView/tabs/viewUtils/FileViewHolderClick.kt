/*
 * Handles a tap on a file row. When the entry has an attachment URL, it posts StopPlayerEvent on
 * the default EventBus and notifies readFile. It then opens FileViewerView as a full-screen
 * fragment, with the entry and its ids in a Bundle. Any exception along the way is caught and
 * printed, and nothing else happens.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils

import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.pharma.detailsView.tabs.fileViewer.FileViewerView
import net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter
import telteria.apps.services.repository.pharma.model.response.NewAds
import org.greenrobot.eventbus.EventBus

class FileViewHolderClick {

    fun onClickFile(view: View, file: NewAds, readFile: BrandingAdapter.ReadFile) {
        val myFileData = file.attachment?.attachment
        val fileUrl = myFileData?.url

        // If the URL is null or empty, including when attachment is missing at either level, the
        // tap does nothing.
        if (!fileUrl.isNullOrEmpty()) {

            try {
                // Posted before the viewer opens, so subscribers can stop playback first.
                EventBus.getDefault().post(StopPlayerEvent())

                readFile.readFile(file)

                // The viewer gets the whole entry under "SELECTED_ITEM", plus its parentId under
                // "BRAND_ID" and its id under "AD_ID".
                val bundle = Bundle()
                bundle.putSerializable("SELECTED_ITEM", file)
                bundle.putSerializable("BRAND_ID", file.parentId)
                bundle.putSerializable("AD_ID", file.id)

                // The activity is a ContextWrapper itself; only a wrapper around it needs unwrapping.
                if (view.context !is BaseActivity && view.context is ContextWrapper) {
                    // If the wrapped baseContext is not a BaseActivity, this cast throws
                    // ClassCastException and the catch below swallows it.
                    val context = view.context as ContextWrapper
                    (context.baseContext as BaseActivity).addFullScreenFragment(FileViewerView(), bundle)
                } else {
                    (view.context as BaseActivity).addFullScreenFragment(FileViewerView(), bundle)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
