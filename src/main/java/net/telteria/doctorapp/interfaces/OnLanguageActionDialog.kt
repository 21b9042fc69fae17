package net.telteria.doctorapp.interfaces

import telteria.apps.services.utils.localizationUtils.AppLanguage

/**
 * The language chosen in the language dialog.
 */
interface OnLanguageActionDialog {
    fun onChangeLanguage(lang: AppLanguage)
}
