/*
 * Pairs a travel duration and distance with the shop Info they belong to.
 */
package com.renretix.shoplist.services.dtos.pickup

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("duration")
    val duration: Duration,
    @SerializedName("distance")
    val distance: Distance,
    @SerializedName("info")
    val info: Info,
)
