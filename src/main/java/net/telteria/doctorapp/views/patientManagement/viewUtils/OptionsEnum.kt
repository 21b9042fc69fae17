/*
 * Lists three option categories: marital, smoking and gender status.
 */
package net.telteria.doctorapp.views.patientManagement.viewUtils

enum class OptionsEnum {
    MaritalStatus,
    SmokingStatus,
    GenderStatus
}
