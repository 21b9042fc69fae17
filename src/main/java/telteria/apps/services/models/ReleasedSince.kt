package telteria.apps.services.models

import java.io.Serializable

/**
 * A time span split into its parts, e.g. the time since a content was released.
 */
class ReleasedSince(
    var years: Int = 0,
    var months: Int = 0,
    var days: Int = 0,
    var hours: Int = 0,
    var minutes: Int = 0,
    var seconds: Int = 0
) : Serializable
