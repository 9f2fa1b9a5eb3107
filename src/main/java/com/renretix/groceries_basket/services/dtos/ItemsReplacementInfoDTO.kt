package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * Every field defaults to null, so a response missing any key still maps; callers must handle
 * null.
 */
data class ItemsReplacementInfoDTO(
    @b_2("title") val title: String? = null,
    @b_2("label") val label: String? = null,
    @b_2("edit") val edit: ItemsReplacementEditDTO? = null,
)
