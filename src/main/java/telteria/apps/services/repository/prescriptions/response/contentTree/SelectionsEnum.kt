/*
 * Names three selection levels, each carrying the lowercase string stored in selection lists.
 */
package telteria.apps.services.repository.prescriptions.response.contentTree

enum class SelectionsEnum(val selectionValue: String) {
    CATEGORY("category"),
    TOPIC("topic"),
    CONTENT("content")
}
