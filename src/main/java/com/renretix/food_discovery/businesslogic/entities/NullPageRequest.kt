package com.renretix.food_discovery.businesslogic.entities

/**
 * The null page of a search that found nothing: the [query], where, what the page's header repeats
 * ([queryInHeader]), the place chosen, the trace the search runs under, whether the results' header
 * stays over the null page ([displayHeaderWhenNoResults]) and the search's keyword for links.
 */
internal data class NullPageRequest(
    val query: String,
    val longitude: Double?,
    val latitude: Double?,
    val queryInHeader: String?,
    val selectLocation: String?,
    val traceName: String,
    val displayHeaderWhenNoResults: Boolean,
    val urlKeyword: String?,
)
