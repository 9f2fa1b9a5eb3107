/*
 * Gson model of a challenge's footer: a title and a subtitle string.
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName

data class FooterResult(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String
)
