package net.telteria.doctorapp.interfaces

import telteria.apps.services.models.SharedItemModel

/**
 * What the user did in the shared items dialog: changed the list, sent it, or cleared it.
 */
interface OnSharedContentChanges {
    fun onContentChanges(changedListItems: HashMap<String, SharedItemModel>)
    fun onSendAction()
    fun onClearAndCancel()
}
