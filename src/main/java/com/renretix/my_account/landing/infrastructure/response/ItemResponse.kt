/*
 * JSON shape of one item, where title and subtitle hold text keys and tracking is null when the
 * constructor is called without it.
 */
package com.renretix.my_account.landing.infrastructure.response

import com.google.gson.annotations.SerializedName

data class ItemResponse(
    @SerializedName("title") var resourceTitle: String?,
    @SerializedName("subtitle") var subtitle: String?,
    @SerializedName("icon") var icon: String?,
    @SerializedName("link") var link: String?,
    @SerializedName("order") var order: Int,
    @SerializedName("tracking") var tracking: TrackingResponse? = null
)
