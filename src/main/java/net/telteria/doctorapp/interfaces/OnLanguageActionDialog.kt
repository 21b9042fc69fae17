package net.telteria.doctorapp.interfaces

import telteria.apps.services.utils.localizationUtils.AppLanguage

interface OnLanguageActionDialog {
    fun onChangeLanguage(lang: AppLanguage)
}
