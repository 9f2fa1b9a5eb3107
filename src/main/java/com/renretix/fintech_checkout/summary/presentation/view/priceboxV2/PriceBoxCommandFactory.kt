/*
 * Picks the command for a section type. The total type gets a TotalSectionCommand built with the
 * observers and currency symbol, the breakdown type gets a BreakdownSectionCommand, and every
 * other type falls back to DefaultSectionCommand.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2

import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxSectionType
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.PriceBoxTotalAmountObserver
import java.util.ArrayList

class PriceBoxCommandFactory {
    fun getCommand(
        priceBoxSectionType: PriceBoxSectionType,
        totalAmountObservers: ArrayList<PriceBoxTotalAmountObserver>,
        currencySymbol: String
    ): PriceBoxCommand? {
        // Each call builds a new command, so no view or state is shared between returned commands.
        return if (priceBoxSectionType == PriceBoxSectionType.TotalPriceBoxSection)
            TotalSectionCommand(totalAmountObservers, currencySymbol)
        else if (priceBoxSectionType == PriceBoxSectionType.BreakdownPriceBoxSection)
            BreakdownSectionCommand()
        else
            DefaultSectionCommand()
    }
}
