/*
 * Models a breakdown price box section: draw renders its items and divider flag into a new
 * BreakdownPriceBoxSectionView, and both type getters tag it.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem
import com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.BreakdownPriceBoxSectionView

internal data class PriceBoxBreakdownSection(
    val itemList: List<PriceboxItem>?,
    override var isDividerVisible: Boolean = true
) : PriceBoxSection(isDividerVisible) {
    /**
     * Creates a fresh view per call; a null itemList is handed to render unchanged.
     */
    override fun draw(context: Context): View =
        BreakdownPriceBoxSectionView(context).apply {
            render(itemList, isDividerVisible)
        }

    override fun getType(): String = "BREAKDOWN"

    override fun getSectionType(): PriceBoxSectionType = PriceBoxSectionType.BreakdownPriceBoxSection
}
