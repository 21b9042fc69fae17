/*
 * ViewModel that keeps a constructor-supplied VimeoRepository private and declares no other
 * members.
 */
package net.telteria.doctorapp.views.searchView

import androidx.lifecycle.ViewModel
import telteria.apps.vimeoUpload.retrofit.repository.VimeoRepository

class SearchViewModel(
    private val vimeoRepository: VimeoRepository
) : ViewModel() {
}
