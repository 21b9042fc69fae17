package net.telteria.doctorapp.interfaces

import telteria.apps.services.models.SharedItemModel

interface OnItemRemovedOrOpened {
    fun onRemoved(changedListItems: Pair<String, SharedItemModel>)
    fun onOpened(changedListItems: Pair<String, SharedItemModel>)
}
