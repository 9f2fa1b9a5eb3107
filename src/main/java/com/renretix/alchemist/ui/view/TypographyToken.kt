/*
 * Maps typography token strings to enum constants, so a string key becomes a typed style choice
 * through one lookup table that the companion object builds once.
 */
package com.renretix.alchemist.ui.view

enum class TypographyToken(val typographyToken: String?) {
    BODY_SMALL_REGULAR("bodySmallRegular"),
    BODY_SMALL_REGULAR_LINE_THROUGH("bodySmallRegularLineThrough"),
    BODY_SMALL_BOLD("bodySmallBold"),
    BODY_MEDIUM_BOLD("bodyMediumBold"),
    LABEL_MEDIUM("labelMedium"),
    BUTTON_LABEL_SMALL("buttonLabelSmall"),
    BODY_LARGE_BOLD("bodyLargeBold"),
    TAG_LABEL_SMALL("tagLabelSmall"),
    SEGMA_BODY_SMALL_BOLD("segmaBodySmallBold"),
    SEGMA_BODY_SMALL_REGULAR("segmaBodySmallRegular"),
    SEGMA_BODY_SMALL_ITALIC("segmaBodySmallItalic"),
    SEGMA_BODY_LARGE("segmaBodyLarge"),
    SEGMA_TITLE_BOLD_ITALIC("segmaTitleBoldItalic"),
    SEGMA_BODY_SMALL_BOLD_ITALIC("segmaBodySmallBoldItalic"),
    SEGMA_LABEL_MEDIUM_BOLD_ITALIC("segmaLabelMediumBoldItalic"),
    SEGMA_BODY_LARGE_SEMIBOLD("segmaBodyLargeSemiBold"),
    SEGMA_BODY_SMALL_BOLD_UNDERLINE("segmaBodySmallBoldUnderline"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Keyed by each constant's string, and all the strings are distinct, so there is one entry
         * per constant.
         */
        private val map = values().associateBy { it.typographyToken }

        /**
         * Returns null for null or for any string with no match, such as "bodySmall". It never
         * falls back to UNKNOWN, which only matches "unknown".
         */
        fun fromToken(typographyToken: String?): TypographyToken? = map[typographyToken]
    }
}
