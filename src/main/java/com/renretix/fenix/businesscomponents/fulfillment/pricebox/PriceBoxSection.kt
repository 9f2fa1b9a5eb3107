package com.renretix.fenix.businesscomponents.fulfillment.pricebox

/**
 * Group of rows with an optional section title.
 */
data class PriceBoxSection(
    val title: String? = null,
    val rows: List<PriceBoxRow>
)
