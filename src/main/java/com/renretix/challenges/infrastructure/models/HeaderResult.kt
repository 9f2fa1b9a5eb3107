/*
 * Gson model of a challenge's header, with the same title and subtitle fields as the footer.
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName

data class HeaderResult(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String
)
