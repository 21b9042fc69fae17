/*
 * Keeps a Vimeo repository and exposes upload status and data as LiveData for observers to follow.
 */
package net.telteria.doctorapp.views.uploadView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import telteria.apps.vimeoUpload.model.UploadStatusAndData
import telteria.apps.vimeoUpload.retrofit.repository.VimeoRepository

class UploadViewModel(private val vimeoRepository: VimeoRepository) : ViewModel() {

    val uploadingProgressLiveData = MutableLiveData<UploadStatusAndData>()

}
