/*
 * Billing data component ready for display: it holds the labels, icons and actions, draws itself
 * through BillingInfoView, and reports the BILLING_DATA type so it can be told apart from other
 * components.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.billing

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.data.model.TypeDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionData
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDataV2
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentTypeDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryLabel
import com.renretix.fintech_checkout.summary.presentation.view.billing_info.BillingInfoView

data class BillingInfo(
    val componentTitle: String?,
    val title: SummaryLabel,
    val subtitle: SummaryLabel?,
    val icon: SummaryIcon?,
    val actions: List<ActionData>?,
    val chevron: SummaryIcon?
) : BaseComponentDataV2() {

    /**
     * Creates a new BillingInfoView on every call and renders this instance into it before
     * returning, so callers get a filled view.
     */
    override fun draw(context: Context): View =
        BillingInfoView(context)
            .apply { render(this@BillingInfo) }

    override fun getType(): TypeDto =
        ComponentTypeDto.BILLING_DATA
}
