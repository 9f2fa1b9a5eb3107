package com.renretix.pharma_product_detail.services.dtos

import json.JsonKey

/**
 * Both result and message default to null, so either may be absent.
 */
data class UpdateItemQuantityResponseDto(
    @JsonKey("result")
    val result: ItemListFooterDto? = null,
    @JsonKey("message")
    val message: UpdateItemQuantityMessageDto? = null
)
