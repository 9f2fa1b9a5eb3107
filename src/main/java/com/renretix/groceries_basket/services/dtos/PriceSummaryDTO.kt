package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * lines may be null as well as empty; callers should treat both.
 */
data class PriceSummaryDTO(
    @b_2("title") val title: String? = null,
    @b_2("lines") val lines: List<SummaryLineDTO>? = null,
)
