package com.renretix.models.models.shopping.product

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only when Kotlin constructs it; Gson may bypass the constructor.
 */
data class TagText(
    @SerializedName("text") private var text: String = "",
    @SerializedName("font") private var font: String = "",
    @SerializedName("size") private var size: Int = 0,
    @SerializedName("color") private var color: String = "",
) : Serializable
