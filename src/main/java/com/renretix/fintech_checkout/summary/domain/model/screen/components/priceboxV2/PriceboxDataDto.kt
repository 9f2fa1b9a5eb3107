/*
 * Carries a price box's raw subcomponent list, which may be null as a whole.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto

internal data class PriceboxDataDto(
    val sections: List<BaseSubComponentDto>?
)
