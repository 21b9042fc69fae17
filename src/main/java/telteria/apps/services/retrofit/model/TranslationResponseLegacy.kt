package telteria.apps.services.retrofit.model

import telteria.apps.services.repository.prescriptions.response.subscribe2ContentResponse.ContentTranslations

/**
 * The legacy translations reply: each requested content id with its "en" and "ar" texts.
 */
class TranslationResponseLegacy : HashMap<String, ContentTranslations>()
