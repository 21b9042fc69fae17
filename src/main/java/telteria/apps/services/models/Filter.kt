package telteria.apps.services.models

/**
 * An anatomy tag to filter the modules by: its key and its title in the app's language.
 */
data class Filter(val key: String, val value: String)
