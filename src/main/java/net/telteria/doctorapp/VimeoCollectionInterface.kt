/*
 * Callback contract for success, a failure with a server error string, or a general failure.
 */
package net.telteria.doctorapp

interface VimeoCollectionInterface {
    fun onVimeoCollectionSuccess()
    fun onVimeoCollectionFailure(serverError: String)
    fun onVimeoCollectionGeneralFailure()
}
