/*
 * Mutable holder for one home-screen entry; the adapter rewrites padgingNumber as the badge count.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import net.telteria.doctorapp.utils.constansts.HomeScreenTags

class HomeItem(
    var tag: HomeScreenTags?,
    var titleScreenView: String?,
    var resourceId: Int?,
    var subTitle:String?,
    var padgingNumber :Int?
) {
}
