/*
 * Holds a travel duration and distance pair, each defaulting to an empty instance.
 */
package com.renretix.shoplist.services.dtos.pickup

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("duration")
    val duration: Duration = Duration(),
    @SerializedName("distance")
    val distance: Distance = Distance()
)
