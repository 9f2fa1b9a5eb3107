/*
 * Models the default price box section: draw renders its items and divider flag into a new
 * DefaultPriceBoxSectionView, and both type getters tag it.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem
import com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.DefaultPriceBoxSectionView

internal data class PriceBoxDefaultSection(
    val itemList: List<PriceboxItem>?,
    override var isDividerVisible: Boolean = true
) : PriceBoxSection(isDividerVisible) {
    /**
     * Reads isDividerVisible at call time, so changing the var affects only views drawn
     * afterwards.
     */
    override fun draw(context: Context): View =
        DefaultPriceBoxSectionView(context).apply {
            render(itemList, isDividerVisible)
        }

    override fun getType(): String = "DEFAULT_SECTION"

    override fun getSectionType(): PriceBoxSectionType = PriceBoxSectionType.DefaultPriceBoxSection
}
