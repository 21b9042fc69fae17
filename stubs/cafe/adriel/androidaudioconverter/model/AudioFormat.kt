// Stand-in for AndroidAudioConverter's AudioFormat, not served here.
package cafe.adriel.androidaudioconverter.model

enum class AudioFormat(val format: String) {
    MP3("mp3")
}
