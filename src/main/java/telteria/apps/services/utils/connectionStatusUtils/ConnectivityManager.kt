/*
 * Singleton holding two shared, mutable LiveData slots; both start null and stay unset until some
 * code assigns them.
 */
package telteria.apps.services.utils.connectionStatusUtils

import androidx.lifecycle.MutableLiveData

object ConnectivityManager {

    var internetCheckLiveData: MutableLiveData<InternetStatus>? = null
    var appCrashingLiveData: MutableLiveData<Pair<String, Throwable>>? = null

}
