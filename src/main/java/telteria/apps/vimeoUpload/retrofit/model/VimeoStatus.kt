/*
 * Lists the three states a VimeoResource can report.
 */
package telteria.apps.vimeoUpload.retrofit.model

enum class VimeoStatus {
    SUCCESS,
    ERROR,
    LOADING
}
