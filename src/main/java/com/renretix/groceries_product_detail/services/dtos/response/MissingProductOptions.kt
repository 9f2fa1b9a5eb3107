package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * Only carries a tracking URL; declared non-null, so expected present.
 */
data class MissingProductOptions(
    @b_2("trackingUrl") val trackingUrl: String,
)
