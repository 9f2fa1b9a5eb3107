package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.category_card

enum class CategoryCardStyle {
    STANDARD,
    CLASSIC,
    ;

    /**
     * Matching ignores case, so "classic" and "Classic" both map to CLASSIC.
     */
    companion object {
        // A missing style falls back to STANDARD; an unknown one throws IllegalArgumentException
        fun fromValue(value: String?): CategoryCardStyle =
            valueOf(value?.uppercase() ?: "STANDARD")
    }
}
