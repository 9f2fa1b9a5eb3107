package com.renretix.models.apidata

import json.JsonField

/**
 * A missing "productIds" key leaves an empty list, not null.
 */
data class ProductsIdDT(
    @JsonField("productIds")
    private var productIds: List<Long> = ArrayList(),
)
