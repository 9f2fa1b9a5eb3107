/*
 * Holds a nullable list of DataItem results alongside nullable total, offset, max, count and
 * geohash fields, each with a non-null default.
 */
package com.renretix.shoplist.services.dtos.pickup

import com.google.gson.annotations.SerializedName

data class PickupDistance(
    @SerializedName("total")
    val total: Int? = 0,
    @SerializedName("data")
    val data: List<DataItem>? = emptyList(),
    @SerializedName("offset")
    val offset: Int? = 0,
    @SerializedName("max")
    val max: Int? = 0,
    @SerializedName("geohash")
    val geoHash: String? = "",
    @SerializedName("count")
    val count: Int? = 0
)
