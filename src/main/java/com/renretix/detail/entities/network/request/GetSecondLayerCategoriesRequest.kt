/*
 * Gson request body for second-layer categories of a menu and partner, paged by offset and max.
 */
package com.renretix.detail.entities.network.request

import com.google.gson.annotations.SerializedName

/**
 * offset and max fall back to 0 when the caller omits them.
 */
data class GetSecondLayerCategoriesRequest(
    @SerializedName("menuId")
    var menuId: Long?,

    @SerializedName("partnerId")
    var partnerId: Long?,

    @SerializedName("offset")
    var offset: Int = 0,

    @SerializedName("max")
    var max: Int = 0
)
