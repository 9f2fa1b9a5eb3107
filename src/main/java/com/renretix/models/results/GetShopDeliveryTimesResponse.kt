/*
 * A shop's delivery window, given as the "from" and "to" strings of the answer.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName

data class GetShopDeliveryTimesResponse(
        @SerializedName("from") private val from: String,
        @SerializedName("to") private val to: String
) : BaseModel()
