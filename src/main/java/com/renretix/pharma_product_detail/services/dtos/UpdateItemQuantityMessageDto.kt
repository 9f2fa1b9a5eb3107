package com.renretix.pharma_product_detail.services.dtos

import json.JsonKey

/**
 * Message text defaults to null when the "text" key is absent.
 */
data class UpdateItemQuantityMessageDto(
    @JsonKey("text")
    val text: String? = null
)
