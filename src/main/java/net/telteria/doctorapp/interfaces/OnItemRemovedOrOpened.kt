package net.telteria.doctorapp.interfaces

import telteria.apps.services.models.SharedItemModel

/**
 * An item of the shared list was opened or removed; the pair is its key and the item.
 */
interface OnItemRemovedOrOpened {
    fun onOpened(changedListItems: Pair<String, SharedItemModel>)
    fun onRemoved(changedListItems: Pair<String, SharedItemModel>)
}
