/*
 * Holds a banner image address read from JSON, which may be null.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName

data class BannerImage(
    @SerializedName("url")
    val url: String?
)
