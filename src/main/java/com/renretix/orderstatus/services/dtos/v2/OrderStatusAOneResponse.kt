/*
 * Top-level order status response: order id and page type, with the required page_content mapped
 * to content.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class OrderStatusAOneResponse(
    @SerializedName("order_id")
    val orderId: String = "",
    @SerializedName("page_type")
    val pageType: String = "",
    @SerializedName("page_content")
    val content: PageContentAOne,
)
