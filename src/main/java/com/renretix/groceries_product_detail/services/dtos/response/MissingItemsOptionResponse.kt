package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * Wire key is singular "missingItem" though the property is plural.
 */
data class MissingItemsOptionResponse(
    @b_2("missingItem") val missingItems: MissingItemsCard
)
