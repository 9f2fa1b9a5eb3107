/*
 * Billing payload inside BillingInfoDto; unlike BillingInfo it requires a chevron, carries
 * ActionDto rather than ActionData actions, and has no component title of its own.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.billing

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryLabel

data class BillingInfoDataDto(
    val title: SummaryLabel,
    val icon: SummaryIcon?,
    val subtitle: SummaryLabel?,
    val actions: List<ActionDto>?,
    val chevron: SummaryIcon
)
