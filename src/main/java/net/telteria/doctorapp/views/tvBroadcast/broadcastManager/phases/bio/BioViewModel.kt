/*
 * Hands out the cached user's bio entries one at a time through currentBio, advancing currentIndex
 * on each getNextBio call and posting null once the list runs out.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.bio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import telteria.apps.services.repository.user.model.response.Bio
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

class BioViewModel(val sharedPreferencesUtils: SharedPreferencesUtils) : ViewModel() {

    /**
     * Read once when the view model is built, so later changes to the cached user are not seen
     * here; a null list becomes an empty one.
     */
    private var bioList = sharedPreferencesUtils.getUser().bioList ?: listOf()
    var currentIndex = 0
    var lastVisibleSectionNumberDummy = 1
    var itemVisibleCount: Int = 0
    var lastBioSectionVisibleIndex: Int = 0

    val currentBio = MutableLiveData<Bio?>()

    // Posts the next bio in order, or null once the list is exhausted
    fun getNextBio() {
        println("BioViewModel.getNextBio currentIndex ${currentIndex}")
        // With an empty list lastIndex is -1, so the very first call already posts null.
        if (currentIndex <= bioList.lastIndex) {
            currentBio.postValue(bioList[currentIndex])
            currentIndex++
        } else {
            currentBio.postValue(null)
        }
    }
}
