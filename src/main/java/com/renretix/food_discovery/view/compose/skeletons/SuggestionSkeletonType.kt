/*
 * Chooses which of two suggestion skeleton layouts applies to a section string.
 */
package com.renretix.food_discovery.view.compose.skeletons

internal enum class SuggestionSkeletonType {
    VERTICAL_OR_INSHOP,
    MULTIVERTICAL;

    companion object {

        /**
         * Only MULTIVERTICAL_SEARCH_SUGGESTIONS yields MULTIVERTICAL; the three listed keys and
         * every other string yield VERTICAL_OR_INSHOP.
         */
        internal fun getSkeleton(section: String) = when (section) {
            "PRODUCT_QC_SUGGESTIONS",
            "VERTICAL_QC_SEARCH_SUGGESTIONS",
            "SEARCHX_PRE_SEARCH_SUGGESTIONS_VERTICAL" -> VERTICAL_OR_INSHOP
            "MULTIVERTICAL_SEARCH_SUGGESTIONS" -> MULTIVERTICAL
            else -> VERTICAL_OR_INSHOP
        }
    }
}
