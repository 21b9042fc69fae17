package net.telteria.doctorapp.interfaces

import telteria.apps.services.models.ContentResult

interface FetchPreDefinedContentListener {
    fun onSuccess(result: ContentResult)
    fun onFailure(error: String)
}
