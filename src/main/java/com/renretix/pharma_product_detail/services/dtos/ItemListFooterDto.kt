package com.renretix.pharma_product_detail.services.dtos

import json.JsonKey

/**
 * Every footer field is optional, so a partial footer still deserializes.
 */
data class ItemListFooterDto(
    @JsonKey("leftText")
    val leftText: String? = null,
    @JsonKey("rightText")
    val rightText: String? = null,
    @JsonKey("topText")
    val topText: String? = null,
    @JsonKey("button")
    val button: FooterButtonDto? = null
)
