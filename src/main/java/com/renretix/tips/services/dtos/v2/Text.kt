package com.renretix.tips.services.dtos.v2

import com.google.gson.annotations.SerializedName

/**
 * A text of the tip widget under its key (such as "otherTitle" or "otherPlaceholder").
 */
data class Text(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
)
