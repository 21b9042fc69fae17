package telteria.apps.services.models

/**
 * Pairs each constant with the lowercase string held in contentType.
 */
enum class SocialActionEnum(var contentType:String){
        Content("content"),
        Ad("ad"),

}
