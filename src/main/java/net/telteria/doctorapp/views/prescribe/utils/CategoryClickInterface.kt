/*
 * Callback for reporting a category's checked-state change together with its list position.
 */
package net.telteria.doctorapp.views.prescribe.utils

import telteria.apps.services.models.ContentResult

interface CategoryClickInterface {
    fun onCategoryCheckedChange(position: Int, contentResult: ContentResult, isChecked: Boolean)
}
