/*
 * Gson request body asking for a page of products in a section of a shop, sorted as sortingData
 * says.
 */
package com.renretix.detail.entities.network.request

import com.google.gson.annotations.SerializedName

/**
 * sectionId and shopId may be null, but sortingData, offset and max must always be passed.
 */
data class GetProductsFromSectionRequest(
    @SerializedName("sectionId")
    var sectionId: Long?,

    @SerializedName("shopId")
    var shopId: Long?,

    @SerializedName("sortingData")
    var sortingData: String,

    @SerializedName("offset")
    var offset: Int,

    @SerializedName("max")
    var max: Int
)
