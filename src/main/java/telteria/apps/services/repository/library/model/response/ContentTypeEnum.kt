package telteria.apps.services.repository.library.model.response

/**
 * Enumeration for content types
 */
enum class ContentTypeEnum {
    /**
     * Constant names are lower-case, so name yields attachment and video directly.
     */
    attachment, video
}
