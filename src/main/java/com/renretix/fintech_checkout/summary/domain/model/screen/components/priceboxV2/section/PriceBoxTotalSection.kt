/*
 * Models the total price box section: draw renders its items and divider flag into a new
 * TotalPriceBoxSectionView, and both type getters tag it.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem
import com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.TotalPriceBoxSectionView

internal data class PriceBoxTotalSection(
    val itemList: List<PriceboxItem>?,
    override var isDividerVisible: Boolean = true
) : PriceBoxSection(isDividerVisible) {
    override fun draw(context: Context): View =
        TotalPriceBoxSectionView(context).apply {
            render(itemList, isDividerVisible)
        }

    /**
     * String tag for this section, kept alongside the sealed TotalPriceBoxSection returned below.
     */
    override fun getType(): String = "TOTAL"

    override fun getSectionType(): PriceBoxSectionType = PriceBoxSectionType.TotalPriceBoxSection
}
