/*
 * Passes a language picked in the language dialog to the home screen's activity so that it applies
 * the change.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.interfaces.OnLanguageActionDialog
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class HomeLanguageChangeListener(
    private val view: HomeScreenView,
) : OnLanguageActionDialog {
    /**
     * This throws if the screen has no activity, because of the non-null assertion, or if its
     * activity is not a BaseActivity, because of the cast.
     */
    override fun onChangeLanguage(lang: AppLanguage) {
        (view.activity!! as BaseActivity).onLanguageChange(lang)
    }
}
