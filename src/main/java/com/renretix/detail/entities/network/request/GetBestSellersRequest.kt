/*
 * Request body for best sellers; partnerId goes out under the JSON key restaurantId.
 */
package com.renretix.detail.entities.network.request

import com.google.gson.annotations.SerializedName

data class GetBestSellersRequest(
    @SerializedName("restaurantId")
    var partnerId: Long,
    @SerializedName("max")
    var max: Int = 20
)
