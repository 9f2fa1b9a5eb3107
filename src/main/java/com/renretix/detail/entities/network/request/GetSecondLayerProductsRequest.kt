/*
 * Gson request body for a page of second-layer products in one menu category for a partner.
 */
package com.renretix.detail.entities.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, including offset and max, and none has a default, so all must be
 * passed.
 */
data class GetSecondLayerProductsRequest(
    @SerializedName("menuId")
    var menuId: Long?,

    @SerializedName("categoryId")
    var categoryId: Int?,

    @SerializedName("partnerId")
    var partnerId: Long?,

    @SerializedName("offset")
    var offset: Int?,

    @SerializedName("max")
    var max: Int?
)
