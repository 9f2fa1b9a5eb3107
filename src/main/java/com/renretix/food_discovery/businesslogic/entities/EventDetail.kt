package com.renretix.food_discovery.businesslogic.entities

import lm.b_2

/**
 * Carries the query and an optional action; the b_2 annotations give each field's serialized key.
 */
internal data class EventDetail(
    @b_2("query")
    private val query: String,
    @b_2("action")
    private val action: String? = null
)
