package net.telteria.doctorapp.events

/**
 * An uploaded video was posted to the education library: the ids it was attached to, and the id
 * the server gave it.
 */
class UpdatePrescribeListBadge(
    val attachedIds: ArrayList<String>? = null,
    val uploadedPrescribeId: Int? = null
)
