/*
 * Callback contract reporting a finished recording's file path and duration, or closing.
 */
package cafe.adriel.androidaudiorecorder

interface RecorderCallback {
    fun onCompleatedRecord(filePath: String, recordDuration: String)
    fun onClose()
}
