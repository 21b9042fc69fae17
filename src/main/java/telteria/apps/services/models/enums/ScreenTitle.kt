/*
 * Links each screen entry to a position and a section key, and offers lookups from either value
 * back to an entry.
 */
package telteria.apps.services.models.enums

enum class ScreenTitle (var position: Int = -1 , var sectionKey: String = "") {
    ANATOMY(0,"anatomy_key"), CONDITIONS(1,"conditions_key"),
    PRESCRIBE(2,"prescribe_key"), DOCTOR(3,"doctor_key"),
    PHARMA(4,"pharma_key"), FAVORITE(5,"favorite_key"), WHITEBOARD(3,"whiteboard_key");

    companion object {
        /**
         * The first match in declaration order wins, so 3 returns DOCTOR and never WHITEBOARD; a
         * position with no match gives null.
         */
        fun getItemOnPosition(poistion: Int): ScreenTitle? {
           return values().find { it.position == poistion }
        }
        fun getItemByTitle(title: String): ScreenTitle {
            // An unknown key falls back to ANATOMY.
            return values().find { it.sectionKey == title } ?: ANATOMY
        }
    }
}
