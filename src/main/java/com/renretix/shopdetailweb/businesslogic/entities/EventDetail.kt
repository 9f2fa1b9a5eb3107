/*
 * Models the detail payload of a web event as a closed set of shapes, each with fields tied to
 * snake_case JSON keys through Gson annotations.
 */
package com.renretix.shopdetailweb.businesslogic.entities

import com.google.gson.annotations.SerializedName

internal sealed class EventDetail {
    class Base(@SerializedName("cart_id") private val cartId: String) : EventDetail()

    /**
     * Adds preorder timing info, kept as a raw string, to the cart id.
     */
    class PreOrder(
        @SerializedName("cart_id") private val cartId: String,
        @SerializedName("preorder_available_time_interval_info") private val preOrderAvailableTimeIntervalInfo: String
    ) : EventDetail()

    class ProductFavoriteChanged(
        @SerializedName("product_id") private val productId: String
    ) : EventDetail()
}
