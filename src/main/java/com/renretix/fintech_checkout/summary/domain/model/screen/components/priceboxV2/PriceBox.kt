/*
 * Holds a price box's sections, optional title and subtitle, and a currency symbol, and draws
 * itself. getType reports the PRICEBOX component type, and draw creates a PriceBoxView and renders
 * this instance into it.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.data.model.TypeDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDataV2
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentTypeDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxSection
import com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.PriceBoxView

data class PriceBox(
    val priceBoxSectionItemList: List<PriceBoxSection>,
    val title: String? = null,
    val subtitle: String? = null,
    var currencySymbol: String = ""
) : BaseComponentDataV2() {
    override fun getType(): TypeDto {
        return ComponentTypeDto.PRICEBOX
    }

    override fun draw(context: Context): View {
        return PriceBoxView(context).apply {
            // Needs the qualified this@PriceBox, because a plain this inside apply is the view.
            render(this@PriceBox)
        }
    }
}
