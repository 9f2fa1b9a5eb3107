/*
 * Gson model of an item quantity update reply, made of a footer model as its result and an
 * optional message.
 */
package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

data class UpdateItemQuantityResponseDto(
    @SerializedName("result")
    val result: ItemListFooterDto? = null,
    @SerializedName("message")
    val message: UpdateItemQuantityMessageDto? = null
)
