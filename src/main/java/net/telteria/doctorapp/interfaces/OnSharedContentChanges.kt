package net.telteria.doctorapp.interfaces

import telteria.apps.services.models.SharedItemModel

interface OnSharedContentChanges {
    fun onSendAction()
    fun onClearAndCancel()
    fun onContentChanges(changedListItems: HashMap<String, SharedItemModel>)
}
