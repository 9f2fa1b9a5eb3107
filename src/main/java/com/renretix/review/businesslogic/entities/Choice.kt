package com.renretix.review.businesslogic.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * Choice of an answer
 */
data class Choice (
    @Expose
    @SerializedName("text")
    val text: String = String.empty(),
    @Expose
    @SerializedName("value")
    val value: String = String.empty(),
    @Expose
    @SerializedName("next")
    var next: Next? = null,
    var isSelected: Boolean = false
        )
