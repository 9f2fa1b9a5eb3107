/*
 * Models one recommendation block from JSON: a title, a type, the recommended items, and tracking
 * data that maps string keys to lists of Tracking entries.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class RecommendationInfo(
    @SerializedName("title")
    private val title: String? = null,

    @SerializedName("type")
    private val type: String? = null,

    @SerializedName("items")
    private val itemsInfo: List<RecommendationItemInfo>? = null,

    @SerializedName("tracking")
    private val tracking: Map<String, List<Tracking>>? = null,
)
