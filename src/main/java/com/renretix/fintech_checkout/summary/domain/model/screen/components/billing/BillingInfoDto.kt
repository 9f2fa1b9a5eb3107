/*
 * DTO for the billing component: an optional title beside the billing payload, with its type fixed
 * to BILLING_DATA through BaseComponentDto.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.billing

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentTypeDto

data class BillingInfoDto(
    val title: String?,
    val data: BillingInfoDataDto
) : BaseComponentDto(ComponentTypeDto.BILLING_DATA)
