/*
 * Pairs the content results with the screenshot results of a share.
 */
package telteria.apps.services.models.response

import telteria.apps.services.models.Content

data class SharedContentData(
    val contents_results: List<Content>,
    val screenshots_results: List<ScreenshotsResultsResponse>
)
