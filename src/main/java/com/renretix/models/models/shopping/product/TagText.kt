/*
 * Holds the wording and styling of a campaign tag as Serializable data.
 */
package com.renretix.models.models.shopping.product

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON gives an empty string, or 0 for
 * the size.
 */
data class TagText(
    @SerializedName("text") var text: String = "",
    @SerializedName("font") var font: String = "",
    @SerializedName("size") var size: Int = 0,
    @SerializedName("color") var color: String = "",
) : Serializable
