/*
 * Wraps the shared-content payload, read from the JSON key results.
 */
package telteria.apps.services.models.response

data class SharedContentResponse(
    val results: SharedContentData
)
