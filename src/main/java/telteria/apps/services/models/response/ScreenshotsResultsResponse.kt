/*
 * One screenshot share result; the property names are spelled as the JSON keys.
 */
package telteria.apps.services.models.response

data class ScreenshotsResultsResponse(
    val share_flag: Boolean,
    val message: String,
    val content_id: String,
    val index: Int
)
