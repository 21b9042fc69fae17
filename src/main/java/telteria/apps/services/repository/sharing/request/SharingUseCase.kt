/*
 * Sealed set of sharing targets: one phone number, a group described by optional filters, or
 * everyone.
 */
package telteria.apps.services.repository.sharing.request

sealed class SharingUseCase {

    data class ToOne(
        val phoneNumber: String,
        var patientId: String?,
        var patientName: String? = "",
        var language: String? = ""
    ) : SharingUseCase()

    /**
     * Every filter field defaults to null, so callers set only the ones they need.
     */
    data class ToGroup(
        val minAge: Int? = null,
        val maxAge: Int? = null,
        val maritalStatus: String? = null,
        val gender: String? = null,
        val listOfAlbums: ArrayList<Int>? = null
    ) : SharingUseCase()

    object ToAll : SharingUseCase()
}
