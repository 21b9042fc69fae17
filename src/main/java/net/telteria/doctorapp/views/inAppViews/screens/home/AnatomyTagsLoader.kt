/*
 * Asks the given activity's view model to load anatomy tags, and returns nothing to the caller.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import net.telteria.doctorapp.views.inAppViews.BaseActivity

object AnatomyTagsLoader : (BaseActivity) -> Unit {
    override fun invoke(baseActivity: BaseActivity) {
        baseActivity.viewModel.getAnatomyTags()
    }
}
