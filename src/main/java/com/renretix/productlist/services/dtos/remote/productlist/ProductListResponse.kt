/*
 * Gson maps the reply's offset, max, total, channel and data keys onto this class.
 */
package com.renretix.productlist.services.dtos.remote.productlist

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, channel is null and data is an empty list.
 */
data class ProductListResponse(
    @SerializedName("offset") val offset: Int = 0,
    @SerializedName("max") val max: Int = 0,
    @SerializedName("total") val total: Int = 0,
    @SerializedName("channel") val channel: Channel? = null,
    @SerializedName("data") val `data`: List<DataItem> = listOf()
)
