// Stand-in for AndroidAudioConverter's ILoadCallback, not served here.
package cafe.adriel.androidaudioconverter.callback

interface ILoadCallback {
    fun onSuccess()
    fun onFailure(error: Exception)
}
