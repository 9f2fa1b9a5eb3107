/*
 * Renders a breakdown section of the price box: render sets the divider and appends one item row
 * per list entry, and updateTipRow then keeps one extra tip row in step with tip changes. The tip
 * row is built lazily on the first non-null tip and appended after any rows render already added.
 * Afterwards it is only updated in place: its amount text is replaced and it is shown or hidden,
 * never rebuilt.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2

import android.content.Context
import android.util.AttributeSet
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItemAmount
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItemAmountPrice
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItemDescription
import com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.item.PriceBoxItemView
import com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.section.PriceBoxSectionView
import com.renretix.fintech_checkout.utils.extension.getPriceFormatted

class BreakdownPriceBoxSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : PriceBoxSectionView(context, attrs, defStyle, defStyleRes) {

    /**
     * Null until the first non-null tip arrives; once set it is reused, so repeated tip updates
     * never add a second tip row.
     */
    private var tipRow: PriceBoxItemView? = null

    private fun createTipRow(newTip: Double, currencySymbol: String) {
        val description =
            PriceboxItemDescription(SummaryText(resources.getString(R.string.checkout_price_box_tip)))
        val amountPrice =
            PriceboxItemAmountPrice(newTip.getPriceFormatted(currencySymbol), null, newTip)
        val amount = PriceboxItemAmount(null, amountPrice)
        val item = PriceboxItem(description, amount)
        // addView appends at the end, so if render ran first the tip row sits below every
        // breakdown item.
        tipRow = PriceBoxItemView(context, null, 0, 0, item).also {
            binding.sectionItemContainer.addView(it)
        }
    }

    private fun hideTipRow() {
        // Does nothing before a tip row exists; setGone keeps the view in the container so a later
        // tip can show it again.
        tipRow?.let { it.setGone() }
    }

    override fun render(itemList: List<PriceboxItem>?, isDividerVisible: Boolean) {
        binding.sectionDivider.setVisible(isDividerVisible)
        itemList?.forEach { item ->
            binding.sectionItemContainer.addView(PriceBoxItemView(context, null, 0, 0, item))
        }
    }

    fun updateTipRow(newTip: Double?, currencySymbol: String) {
        if (newTip != null) {
            // An existing row gets only its formatted amount replaced and is made visible again,
            // undoing an earlier hide; with no row yet, the elvis branch creates one.
            tipRow?.let {
                it.updateAmount(newTip.getPriceFormatted(currencySymbol))
                it.setVisible()
            } ?: createTipRow(newTip, currencySymbol)
        } else {
            hideTipRow()
        }
    }
}
