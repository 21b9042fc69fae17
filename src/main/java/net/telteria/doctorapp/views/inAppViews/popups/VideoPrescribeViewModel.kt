/*
 * A ViewModel holding a GeneralRepository and preferences, with no methods; the popup obtains it
 * through Koin.
 */
package net.telteria.doctorapp.views.inAppViews.popups

import androidx.lifecycle.ViewModel

import telteria.apps.services.repository.general.GeneralRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

class VideoPrescribeViewModel(private val generalRepository: GeneralRepository, val sharedPreferencesUtils: SharedPreferencesUtils) : ViewModel() {
}
