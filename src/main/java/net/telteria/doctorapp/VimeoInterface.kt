/*
 * The same three outcomes, except that success hands a link string to the implementer.
 */
package net.telteria.doctorapp

interface VimeoInterface {
    fun onVimeoCollectionSuccess(link: String)
    fun onVimeoCollectionFailure(serverError: String)
    fun onVimeoCollectionGeneralFailure()
}
