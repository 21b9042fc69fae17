/*
 * Wraps a nullable Result list, which Gson reads under the name result.
 */
package telteria.apps.services.repository.patientManagement.response

data class FilterResponse(
    val result: List<Result>?
)
