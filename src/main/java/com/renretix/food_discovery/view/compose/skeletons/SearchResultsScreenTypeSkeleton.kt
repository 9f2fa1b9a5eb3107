/*
 * Pairs each search-results screen variant with a fixed string key held in key.
 */
package com.renretix.food_discovery.view.compose.skeletons

internal enum class SearchResultsScreenTypeSkeleton(val key: String) {
    SEARCH_RESULTS_TAB_FOOD_MULTIVERTICAL("MULTIVERTICAL_FOOD_SEARCH_RESULTS"),
    SEARCH_RESULTS_TAB_QC_MULTIVERTICAL("MULTIVERTICAL_QC_SEARCH_RESULTS"),
    /**
     * This key is lowercase, unlike the others, so Kotlin's case-sensitive string comparison will
     * only match it in exactly this case.
     */
    SEARCH_RESULTS_FOOD_SEARCH_VERTICAL("searchx"),
    SEARCH_RESULTS_QC_SEARCH_VERTICAL("VERTICAL_QC_SEARCH_RESULTS"),
    SEARCH_RESULTS_INSHOP("PRODUCT_QC_RESULTS");

    companion object
}
