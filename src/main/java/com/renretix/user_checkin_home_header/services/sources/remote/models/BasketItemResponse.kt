package com.renretix.user_checkin_home_header.services.sources.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Response model whose single field is read from the JSON key "itemsQuantity", named through the
 * SerializedName annotation on the field.
 */
public data class BasketItemResponse(
    @field:SerializedName("itemsQuantity")
    val itemsQuantity: Int
)
