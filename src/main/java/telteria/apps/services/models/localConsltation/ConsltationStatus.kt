/*
 * Status values for a consultation; LocalConsultation starts at LOCAL.
 */
package telteria.apps.services.models.localConsltation

enum class ConsltationStatus {
    LOCAL,
    ERROR,
    SUCCESS,
}
