package telteria.apps.services.models

/**
 * Pairs each action constant with the lowercase string held in actionType.
 */
enum class SocialActionTypeEnum(var actionType:String){
        Rate("rate"),
        Read("read"),
        Favorite("favorite"),
}
