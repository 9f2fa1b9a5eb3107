/*
 * Price-box model: breakdown lines, a numeric total and optional reward lines. draw builds a
 * FintechSummaryPeyaPriceBox and renders this whole component into it.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.data.mapper.render.ComponentType
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentData
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.FintechSummaryPeyaPriceBox

data class PriceBoxComponent(
    val breakdown: List<BreakdownItem>,
    val total: Double,
    val rewards: List<BreakdownItem>?,
) : BaseComponentData() {

    override fun getType() = ComponentType.SUMMARY_PRICE_BOX

    /**
     * A new view is created on every call and nothing is cached.
     */
    override fun draw(context: Context): View {
        val peyaPriceBox = FintechSummaryPeyaPriceBox(context, null, 0, 0, false)
        // The currency symbol is always "$", whatever the data holds.
        peyaPriceBox.render(this, "$")
        return peyaPriceBox
    }
}
