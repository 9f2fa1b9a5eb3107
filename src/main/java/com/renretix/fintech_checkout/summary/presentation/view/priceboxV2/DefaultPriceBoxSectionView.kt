/*
 * Plain price box section view: render sets divider visibility and appends one PriceBoxItemView
 * per item to the section container, in list order. A null list adds no rows but still applies the
 * divider.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2

import android.content.Context
import android.util.AttributeSet
import com.renretix.baseui.extensions.setVisible
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem
import com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.item.PriceBoxItemView
import com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.section.PriceBoxSectionView

class DefaultPriceBoxSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : PriceBoxSectionView(context, attrs, defStyle, defStyleRes) {
    override fun render(itemList: List<PriceboxItem>?, isDividerVisible: Boolean) {
        binding.sectionDivider.setVisible(isDividerVisible)
        // The container is not cleared first, so a second render call adds a second set of rows
        // after the first.
        itemList?.forEach { item ->
            binding.sectionItemContainer.addView(PriceBoxItemView(context, null, 0, 0, item))
        }
    }
}
