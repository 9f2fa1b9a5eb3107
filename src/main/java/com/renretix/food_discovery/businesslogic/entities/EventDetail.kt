package com.renretix.food_discovery.businesslogic.entities

import com.google.gson.annotations.SerializedName

/**
 * Carries the query and an optional action; the SerializedName annotations give each field's serialized key.
 */
internal data class EventDetail(
    @SerializedName("query")
    private val query: String,
    @SerializedName("action")
    private val action: String? = null
)
