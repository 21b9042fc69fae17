/*
 * Modes of the PIN dialog, stored in PinCodeDialog.pinCodeType.
 */
package net.telteria.doctorapp.utils.alertUtils

enum class PinCodeTypeEnum {
    ADDPINCODE,
    DEACTIVATEDPINCODE,
    CHANGEPINCODE,
    RESETPINCODE,
    UNLOCKPINCODE,
    SETPPINCODE,
    SETPNEWPINCODE,
    SETPFORGETPINCODE
}
