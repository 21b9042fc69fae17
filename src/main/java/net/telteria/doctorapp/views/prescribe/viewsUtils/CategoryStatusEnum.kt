/*
 * Names three selection states: selected, unselected and partially selected.
 */
package net.telteria.doctorapp.views.prescribe.viewsUtils

enum class CategoryStatusEnum {
    CATEGORY_SELECTED,CATEGORY_UN_SELECTED,CATEGORY_PARTIALLY_SELECTED
}
