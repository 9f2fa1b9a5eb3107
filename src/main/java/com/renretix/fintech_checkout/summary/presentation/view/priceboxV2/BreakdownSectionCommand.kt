/*
 * Adapts the breakdown section to PriceBoxCommand: render builds and keeps a
 * BreakdownPriceBoxSectionView for a PriceBoxBreakdownSection, and update forwards tip events to
 * that kept view. Tip events that arrive before a breakdown section is rendered are dropped.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxBreakdownSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxSection

class BreakdownSectionCommand : PriceBoxCommand {
    private var breakdownSection: BreakdownPriceBoxSectionView? = null

    override fun render(context: Context, priceBoxSection: PriceBoxSection): View? {
        if (priceBoxSection is PriceBoxBreakdownSection) {
            breakdownSection = BreakdownPriceBoxSectionView(context).apply {
                render(priceBoxSection.itemList, priceBoxSection.isDividerVisible)
            }
        }
        // For any other section type the field is left unchanged, so this returns null on a first
        // call or the view built by an earlier call.
        return breakdownSection
    }

    override fun update(event: PriceBoxEvent) {
        if (event is PriceBoxEvent.TipEvent) {
            breakdownSection?.updateTipRow(event.newTip, event.currencySymbol)
        }
    }
}
