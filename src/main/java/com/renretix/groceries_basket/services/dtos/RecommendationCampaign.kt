/*
 * Describes a campaign tag on a recommended item, with its description, colors and type kept as
 * optional strings read from JSON.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class RecommendationCampaign(
    @SerializedName("description")
    private val description: String? = null,

    @SerializedName("tagColor")
    private val tagColor: String? = null,

    @SerializedName("textColor")
    private val textColor: String? = null,

    @SerializedName("type")
    private val type: String? = null,
)
