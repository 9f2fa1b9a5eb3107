/*
 * Gson model for the add-more-products entry of the basket response: optional texts, an enabled
 * flag and lists of tracking entries keyed by string.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only enabled lacks a default, so code that builds this object must always supply it.
 */
data class AddMoreProducts(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("hierarchy")
    val hierarchy: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("tracking")
    val tracking: Map<String, List<Tracking>>? = null
)
