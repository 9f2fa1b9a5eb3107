package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * The ID and the page type default to empty, while page_content is required.
 */
data class OrderStatusAOneResponse(
    @JsonName("order_id")
    val orderId: String = "",
    @JsonName("page_type")
    val pageType: String = "",
    @JsonName("page_content")
    val content: PageContentAOne,
)
