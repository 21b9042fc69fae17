/*
 * One social action: resource id, resource type and type, each nullable.
 */
package telteria.apps.services.repository.anatomy

data class SocialParam
(var resource_id: String? = null,
 var resource_type: String? = null,
 var type: String? = null)
