package net.telteria.doctorapp.views.inAppViews.screens.categoryListing

/**
 * One tag of the filter strip above the module grid: its shown title, the key the modules are
 * filtered by, and the key of its icon in ContentManager.icons.
 */
data class FilterItemModel(
    var isSelected: Boolean?,
    var title: String?,
    var key: String,
    var resource: String?
)
