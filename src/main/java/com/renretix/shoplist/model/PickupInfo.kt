/*
 * Holds pickup distance and walking duration, read by Gson from same-named keys.
 */
package com.renretix.shoplist.model

import com.google.gson.annotations.SerializedName

data class PickupInfo(@SerializedName("distance") val distance: Double = 0.0,
                      @SerializedName("walkingDuration") val walkingDuration: Double = 0.0) {
}
