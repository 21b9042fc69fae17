// Stand-in for AndroidAudioConverter's IConvertCallback, not served here.
package cafe.adriel.androidaudioconverter.callback

import java.io.File

interface IConvertCallback {
    fun onSuccess(convertedFile: File)
    fun onFailure(error: Exception)
}
