package com.renretix.groceries_product_detail.services.dtos.response

import serialization.JsonKey

/**
 * Every field is optional and defaults to null, so an empty object maps.
 */
data class InfoMessage(
    @JsonKey("message") val message: String? = null,
    @JsonKey("showBehaviour") val showBehaviour: String? = null,
    @JsonKey("key") val key: String? = null,
    @JsonKey("toastType") val toastType: String? = null,
)
