/*
 * Maps color name strings to constants through a lookup map built once from all entries.
 */
package com.renretix.alchemist.ui.view

enum class ColorToken(val colorToken: String) {

    BLACK("black"),
    DARK_COMPLEMENTARY("darkComplementary"),
    DARK_DEFAULT("darkDefault"),
    DARKER3("darker3"),
    RATING_HIGHEST("ratingHighest"),
    LOUD("loud"),
    WHITE("white"),
    UNKNOWN("unknown")
    ;

    companion object {
        private val map = values().associateBy { it.colorToken }

        /**
         * A null or unmatched string returns null; only the exact string "unknown" returns
         * UNKNOWN.
         */
        fun fromToken(colorToken: String?): ColorToken? {
            return map[colorToken]
        }
    }
}
