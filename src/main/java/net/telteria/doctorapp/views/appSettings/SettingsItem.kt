package net.telteria.doctorapp.views.appSettings

/**
 * One row of the settings list: its tag, title and icon, and the state of its switch.
 */
class SettingsItem(
    val tag: SettingsScreenTags,
    val title: String,
    val icon: Int,
    private var checked: Boolean = false
) {
    fun isChecked() = checked

    fun setChecked(status: Boolean) {
        checked = status
    }
}
