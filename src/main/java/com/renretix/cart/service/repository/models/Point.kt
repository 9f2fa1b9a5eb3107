/*
 * Geographic point as Float latitude and longitude, unlike the Double lat and lng of
 * StartCartRequest.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

data class Point(
        @field:SerializedName("latitude")
        val latitude: Float,

        @field:SerializedName("longitude")
        val longitude: Float

)
