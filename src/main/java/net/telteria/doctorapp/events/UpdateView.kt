package net.telteria.doctorapp.events

import telteria.apps.services.models.ContentResult

/**
 * Tells the patient and upload screens that a choice of contents changed: the chosen list when a
 * choice is done, one item (id, position, selected) when it is toggled, or a step back.
 */
class UpdateView(
    var isDone: Boolean = false,
    var list: ArrayList<ContentResult>? = null
) {
    var id: String? = null
    var postion: Int? = null
    var isSelected: Boolean? = null
    var isBack: Boolean = false
}
