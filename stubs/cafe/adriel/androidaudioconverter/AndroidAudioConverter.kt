// Stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter), not served here: it has no encoder, so it copies the audio to the target file.
package cafe.adriel.androidaudioconverter

import android.content.Context
import cafe.adriel.androidaudioconverter.callback.IConvertCallback
import cafe.adriel.androidaudioconverter.callback.ILoadCallback
import cafe.adriel.androidaudioconverter.model.AudioFormat
import java.io.File
import java.io.IOException

class AndroidAudioConverter private constructor() {

    private var file: File? = null
    private var format: AudioFormat? = null
    private var callback: IConvertCallback? = null

    fun setFile(file: File) = apply { this.file = file }

    fun setFormat(format: AudioFormat) = apply { this.format = format }

    fun setCallback(callback: IConvertCallback) = apply { this.callback = callback }

    /** Writes the audio beside the source, with the format's extension, and reports that file. */
    fun convert() {
        val callback = callback ?: return
        val source = file
        val format = format
        try {
            if (source == null || format == null) throw IllegalStateException("file and format must be set")
            if (!source.canRead()) throw IOException("cannot read $source")
            val target = File(source.parentFile, source.nameWithoutExtension + "." + format.format)
            if (target.canonicalPath != source.canonicalPath) source.copyTo(target, overwrite = true)
            callback.onSuccess(target)
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    companion object {
        /** Nothing to load here; reports success at once. */
        @JvmStatic
        fun load(context: Context, callback: ILoadCallback) = callback.onSuccess()

        @JvmStatic
        fun with(context: Context) = AndroidAudioConverter()
    }
}
