package com.renretix.food_discovery.services.dtos

/**
 * The food deeplink router's reading of a food home link's parameters: the business types it shows,
 * the origin it was opened from and the filters it opens with (each a group with its option ids).
 */
data class QueryParamsTranslation(
    val businessTypes: List<String>?,
    val origin: String?,
    val filters: List<Filter>?,
) {
    data class Filter(val id: String, val values: List<String>?)
}
