/*
 * Adapts the default section to PriceBoxCommand: render builds and keeps a
 * DefaultPriceBoxSectionView only for a PriceBoxDefaultSection, otherwise returning the view kept
 * from an earlier call or null. Every event passed to update is ignored.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxDefaultSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxSection

class DefaultSectionCommand : PriceBoxCommand {
    private var basicSection: DefaultPriceBoxSectionView? = null

    override fun render(context: Context, priceBoxSection: PriceBoxSection): View? {
        if (priceBoxSection is PriceBoxDefaultSection) {
            basicSection = DefaultPriceBoxSectionView(context).apply {
                render(priceBoxSection.itemList, priceBoxSection.isDividerVisible)
            }
        }
        return basicSection
    }

    override fun update(event: PriceBoxEvent) { }
}
