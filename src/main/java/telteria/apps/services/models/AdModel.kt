/*
 * Describes one ad break for a player: the ad's URI, where it sits in the source video, and its
 * skip rules.
 */
package telteria.apps.services.models

import android.net.Uri

class AdModel {
    public var adsUri: Uri? = null
    public var adPosition: Long? = null
    var duration: Long = 0
    var canBeSkippedAfter = 0
    var isSkippable = false
    public var positionPercentageFromTheSourceVideo: Double? = null
    var deepLinkingDetails: DeepLinkingDetails? = null


}
