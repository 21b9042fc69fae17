package telteria.apps.services.models.deviceModels

/**
 * The set-up state of a device as the server names it: paired to a user, or not activated yet.
 */
enum class TelteriaDeviceStateEnum(val state: String) {
    Paired("paired"),
    NotActivated("not_activated")
}
