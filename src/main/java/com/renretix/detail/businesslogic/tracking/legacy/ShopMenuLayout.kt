/*
 * Maps layout codes, numeric or textual, to one of three menu layouts; both lookups fall back to
 * STANDARD for unknown or null input.
 */
package com.renretix.detail.businesslogic.tracking.legacy

/** Menu GUI Visualization methods */

public enum class ShopMenuLayout(public val type: Int) {
    STANDARD(1),
    PICTURES(2),
    SHELVES(3);

    companion object {
        public fun fromInt(type: Int): ShopMenuLayout {
            for (shopNavigation in values()) {
                if (shopNavigation.type == type) return shopNavigation
            }

            return STANDARD
        }

        /**
         * Text keys differ from the constant names: SHELVES_CARROUSEL gives SHELVES and EXTENDED
         * gives PICTURES.
         */
        public fun fromString(type: String?): ShopMenuLayout {
            return when (type) {
                "STANDARD" -> STANDARD
                "SHELVES_CARROUSEL" -> SHELVES
                "EXTENDED" -> PICTURES
                else -> STANDARD
            }
        }
    }
}
