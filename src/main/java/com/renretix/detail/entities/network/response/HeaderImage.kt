/*
 * Gson model holding one header image URL, which may be null.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName

data class HeaderImage(
    @SerializedName("url") val url: String?
)
