/*
 * Pairs each library content kind with a fixed screenType string value.
 */
package telteria.apps.services.repository.library.model.request

enum class ContentTypeEnum(val screenType: String) {
    PocLibrary("poc-library"), TelteriaLibrary("telteria-library");
}
