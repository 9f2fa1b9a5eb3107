/*
 * Closed set of four singleton section kinds; being sealed, a when over them can be exhaustive
 * without else.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section

sealed class PriceBoxSectionType {
    object TotalPriceBoxSection : PriceBoxSectionType()
    object BreakdownPriceBoxSection : PriceBoxSectionType()
    object RewardPriceBoxSection : PriceBoxSectionType()
    object DefaultPriceBoxSection : PriceBoxSectionType()
}
