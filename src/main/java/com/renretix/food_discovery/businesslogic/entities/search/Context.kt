package com.renretix.food_discovery.businesslogic.entities.search

/** Where a search page is asked from: the screen's origin and the business type it searches. */
data class Context(
    private val origin: String? = null,
    private val businessType: String? = null,
)
