/*
 * Holds price box items for a sub-component whose base type is always the fixed tag "BREAKDOWN";
 * its item list is nullable.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.priceboxv2.breakdown

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem

data class PriceBoxBreakdownDto(
    val data: List<PriceboxItem>?
) : BaseSubComponentDto(type = "BREAKDOWN")
