/*
 * Holds price box items for a sub-component tagged "TOTAL"; nothing here replaces a null item
 * list, so readers must handle null.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.priceboxv2.total

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem

data class PriceBoxTotalDto(
    val data: List<PriceboxItem>?
) : BaseSubComponentDto(
    type = "TOTAL"
)
