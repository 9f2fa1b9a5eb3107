/*
 * Adapts a total section to the price box command interface. render builds a
 * TotalPriceBoxSectionView and keeps it, and update forwards tip events to it so that the shown
 * total becomes the base total plus the tip.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxTotalSection
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.PriceBoxTotalAmountObserver

internal class TotalSectionCommand(
    val totalAmountObservers: ArrayList<PriceBoxTotalAmountObserver>,
    val currencySymbol: String
) : PriceBoxCommand {

    private var totalView: TotalPriceBoxSectionView? = null

    override fun render(context: Context, priceBoxSection: PriceBoxSection): View? {
        if (priceBoxSection is PriceBoxTotalSection) {
            val view = TotalPriceBoxSectionView(context)
            view.render(priceBoxSection.itemList, priceBoxSection.isDividerVisible)
            // Observers are attached before the first updateTotal, so they receive the starting
            // total.
            view.totalAmountObservers = totalAmountObservers
            // A zero extra shows the base total formatted with this command's symbol.
            view.updateTotal(0.0, currencySymbol)
            totalView = view
        }
        // For any other section type this returns the view kept from an earlier call, or null.
        return totalView
    }

    override fun update(event: PriceBoxEvent) {
        // Only a TipEvent changes anything, and all other events are ignored.
        when (event) {
            is PriceBoxEvent.TipEvent -> {
                addToTotal(event)
            }
            else -> {
            }
        }
    }

    private fun addToTotal(event: PriceBoxEvent.TipEvent) {
        // This uses the symbol carried by the event, not the one given at construction, and does
        // nothing until a total section has been rendered.
        totalView?.updateTotal(event.newTip, event.currencySymbol)
    }
}
