/*
 * Holds price box items for a sub-component tagged "DEFAULT_SECTION", with the same item list
 * shape as the breakdown and total types.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.priceboxv2.default_

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem

data class PriceBoxDefaultDto(
    val data: List<PriceboxItem>?
) : BaseSubComponentDto(
    type = "DEFAULT_SECTION"
)
