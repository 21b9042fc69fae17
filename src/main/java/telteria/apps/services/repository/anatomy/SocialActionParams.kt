/*
 * Request body for the favorite calls, holding a nullable list of actions.
 */
package telteria.apps.services.repository.anatomy

data class SocialActionParams(var social_actions:List<SocialParam>?=null)
