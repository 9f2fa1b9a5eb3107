/*
 * A product's campaign tag, made of a background colour, a styled TagText and a type string.
 */
package com.renretix.models.models.shopping.product

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Is Serializable, so its TagText field must be Serializable as well.
 */
data class CampaignTag(
    @SerializedName("bgColor") var backgroundColor: String,
    @SerializedName("text") var text: TagText,
    @SerializedName("type") var type: String,
) : Serializable
