package com.renretix.user_checkin_home_header.services.sources.remote.models

import tl.b_2

/**
 * Response model whose single field is read from the JSON key "itemsQuantity", named through the
 * b_2 annotation on the field.
 */
public data class BasketItemResponse(
    @field:b_2("itemsQuantity")
    val itemsQuantity: Int
)
