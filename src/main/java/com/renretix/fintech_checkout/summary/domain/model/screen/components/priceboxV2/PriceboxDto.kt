/*
 * Raw price box component that its base class tags as PRICEBOX, with section data and an optional
 * title and subtitle.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentTypeDto

internal data class PriceboxDto(
    val data: PriceboxDataDto,
    val title: String?,
    val subtitle: String?
) : BaseComponentDto(ComponentTypeDto.PRICEBOX)
