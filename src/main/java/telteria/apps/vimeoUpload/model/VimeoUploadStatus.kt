/*
 * Maps each upload and posting state to the string it is stored or compared as; the strings mix
 * casing styles.
 */
package telteria.apps.vimeoUpload.model

enum class VimeoUploadStatus(val status: String) {
    Available("available"),
    Transcoding("transcoding"),
    TranscodingStarting("transcode_starting"),
    Uploading("uploading"),
    Complete("complete"),
    ReadyToPost("readyToPost"),
    PostFinished("finishedPost"),
    PostCalled("PostCalled"),
    UploadingError("uploading_error")
}
