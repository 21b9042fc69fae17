/*
 * The tag argument has no val, so it is not readable afterwards.
 */
package telteria.apps.services.repository.user.model.response

enum class ExtendPatentType(tag: String) {
        NO("no"),
        OPTIONAL("optional"),
        MANDATORY("mandatory")
}
