/*
 * Gson model for a shop list: a type, an optional deeplink and a nullable string-to-string
 * verticals map.
 */
package com.renretix.vouchers.domain.model.v2

import com.google.gson.annotations.SerializedName

data class ShoplistData(
    val type: String,
    val deeplink: String? = "",
    @SerializedName("verticals_map") val verticalsMap: Map<String, String>?
)
