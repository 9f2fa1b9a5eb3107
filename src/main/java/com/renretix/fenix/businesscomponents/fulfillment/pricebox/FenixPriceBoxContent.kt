package com.renretix.fenix.businesscomponents.fulfillment.pricebox

/**
 * Aggregated content model for a full price box.
 */
data class FenixPriceBoxContent(
    val title: String,
    val sections: List<PriceBoxSection>,
    val reward: RewardCard? = null,
    val detailFeesButton: String? = null,
    val legal: List<String>? = null
)
