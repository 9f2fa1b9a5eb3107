/*
 * Pairs each pre-search screen variant with a fixed string key held in key.
 */
package com.renretix.food_discovery.view.compose.skeletons

/**
 * Every constant has a different key, so a key string matches at most one constant.
 */
internal enum class PreSearchScreenTypeSkeleton (val key: String){
    PRE_SEARCH_QC_FOOD_MULTIVERTICAL("MULTIVERTICAL_PRE_SEARCH"),
    PRE_SEARCH_FOOD_VERTICAL("SEARCHX_PRE_SEARCH_VERTICAL"),
    PRE_SEARCH_INSHOP_VERTICAL("PRODUCT_QC_PRE_SEARCH"),
    PRE_SEARCH_QC_VERTICAL("VERTICAL_QC_PRE_SEARCH");

    companion object
}
