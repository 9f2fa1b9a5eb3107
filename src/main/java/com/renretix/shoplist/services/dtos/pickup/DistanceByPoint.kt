/*
 * Pairs a nullable Data entry with a geohash string that defaults to empty.
 */
package com.renretix.shoplist.services.dtos.pickup

import com.google.gson.annotations.SerializedName

data class DistanceByPoint(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("geohash")
    val geohash: String = ""
)
