package telteria.apps.services.utils.localizationUtils

import java.util.Locale

enum class AppLanguage(val localValue: String) {

    ARABIC("ar"),

    BOTH("*"),

    ENGLISH("en");

    /**
     * A fixed text of the broadcast screen in this language, by key. An unknown key comes back as
     * given.
     */
    fun getString(key: String): String = when (key) {
        "coming_up_next" -> if (this == ARABIC) "التالي" else "Coming up next"
        else -> key
    }

    /**
     * Resolves the language whose local value matches the given string.
     * If none matches, falls back to Arabic when the device locale is Arabic, otherwise English.
     */
    companion object {
        fun getCurrentLanguage(localString: String): AppLanguage {
            for (language in values()) {
                // Exact, case-sensitive match: "AR" or "ar-SA" falls through to the locale
                // fallback.
                if (localString == language.localValue)
                    return language
            }
            // The fallback never yields BOTH; only the literal "*" does.
            return if (Locale.getDefault().language == "ar") ARABIC else ENGLISH
        }
    }
}
