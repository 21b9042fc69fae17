/*
 * Marker annotation for functions and property accessors; runtime retention lets reflection read
 * it, and it has no members.
 */
package telteria.apps.services.retrofit.config

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@MustBeDocumented
annotation class XmlResponse
