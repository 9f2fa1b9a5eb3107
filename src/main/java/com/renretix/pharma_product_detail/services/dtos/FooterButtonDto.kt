package com.renretix.pharma_product_detail.services.dtos

import json.JsonKey

/**
 * Button text defaults to null when the "text" key is absent.
 */
data class FooterButtonDto(
    @JsonKey("text")
    val text: String? = null
)
