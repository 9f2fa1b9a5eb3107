/*
 * Maps a card key to an enum constant, falling back to DEFAULT for null, empty or unknown keys.
 */
package com.renretix.launcher.businesslogic.entities

enum class TypeOfCard(val key: String) {
    FAVORITES("favorites"),
    DISCOUNT("discount"),
    PAYMENT_METHODS("payment_methods"),
    RENRETIX_DELIVERY("renretix_delivery"),
    DEFAULT("default"),
    FOOTER("footer_swim_lane");

    companion object {
        fun from(key: String?): TypeOfCard {
            return if (key.isNullOrEmpty()) {
                DEFAULT
            } else {
                // Comparison ignores case, so "FOOTER_SWIM_LANE" gives FOOTER.
                values().firstOrNull { it.key.equals(key, true) } ?: DEFAULT
            }
        }
    }
}
