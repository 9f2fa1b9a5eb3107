package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * Card for missing items; label and edit button may be absent.
 */
data class MissingItemsCard(
    @b_2("title") val title: String,
    @b_2("label") val label: String?,
    @b_2("edit") val edit: CardActionButton?,
)
