package com.renretix.groceries_product_detail.services.dtos.response

import serialization.JsonKey

/**
 * Each part is nullable and may be absent independently of the others.
 */
data class DynamicContent(
    @JsonKey("quantity") val quantity: QuantityUpdate?,
    @JsonKey("progressBar") val progressBar: ProgressBar?,
    @JsonKey("cartButton") val cartButton: CartButton?
)
