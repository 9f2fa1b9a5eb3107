package com.renretix.models.models.shopping.product

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Serializable lets this travel in a Bundle; TagText must stay Serializable too.
 */
data class CampaignTag(
    @SerializedName("bgColor") private var backgroundColor: String,
    @SerializedName("text") private var text: TagText,
    @SerializedName("type") private var type: String,
) : Serializable
