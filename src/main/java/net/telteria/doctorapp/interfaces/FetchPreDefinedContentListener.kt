package net.telteria.doctorapp.interfaces

import telteria.apps.services.models.ContentResult

/**
 * The result of fetching a predefined content.
 */
interface FetchPreDefinedContentListener {
    fun onSuccess(result: ContentResult)
    fun onFailure(error: String)
}
