/*
 * Callback for a sub-category checked change. It passes the parent's and the item's positions, the
 * item, its new state and the view involved.
 */
package net.telteria.doctorapp.views.prescribe.utils

import android.view.View
import telteria.apps.services.models.ContentResult

interface SubCategoryClickInterface {
    fun onSubCategoryCheckedChange(
        parentPosition: Int,
        position: Int,
        contentCategory: ContentResult,
        isChecked: Boolean,
        view: View
    )
}
