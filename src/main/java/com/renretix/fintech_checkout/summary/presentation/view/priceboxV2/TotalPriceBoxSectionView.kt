/*
 * Shows the total section of a price box and recomputes its amount when an extra value such as a
 * tip is added. render sets the divider and adds one item view per entry, keeping the last entry
 * as the base total. updateTotal adds the extra amount to that item's raw price, formats the sum,
 * updates the kept item view and passes the formatted string to every observer in
 * totalAmountObservers. Until render has supplied at least one item, updateTotal does nothing.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2

import android.content.Context
import android.util.AttributeSet
import com.renretix.baseui.extensions.setVisible
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.PriceBoxTotalAmountObserver
import com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.item.PriceBoxItemView
import com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.section.PriceBoxSectionView
import com.renretix.fintech_checkout.utils.extension.getPriceFormatted

internal class TotalPriceBoxSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : PriceBoxSectionView(context, attrs, defStyle, defStyleRes) {

    /**
     * This is replaced from outside after construction, and the caller's list instance is kept, so
     * observers the caller adds later are also notified.
     */
    var totalAmountObservers: ArrayList<PriceBoxTotalAmountObserver> = arrayListOf()
    private var totalItemValue: PriceboxItem? = null
    private var totalSection: PriceBoxItemView? = null

    override fun render(itemList: List<PriceboxItem>?, isDividerVisible: Boolean) {
        binding.sectionDivider.setVisible(isDividerVisible)
        renderSectionItems(itemList)
    }

    private fun renderSectionItems(itemList: List<PriceboxItem>?) {
        // With several items each one overwrites the last, so the final item becomes the base
        // total and its view is the one updated. A null list adds nothing.
        itemList?.forEach {
            totalItemValue = it
            totalSection = PriceBoxItemView(context, priceBoxItem = it)
            binding.sectionItemContainer.addView(totalSection)
        }
    }

    // Shows the base total plus the given extra amount and notifies the observers
    fun updateTotal(value: Double?, currencySymbol: String) {
        totalItemValue?.let { item ->
            val newTotal = (item.getPriceRawValue() + (value ?: 0.0)).getPriceFormatted(currencySymbol)
            totalSection?.updateAmount(newTotal)
            updateTotalObserver(newTotal)
        }
    }

    private fun updateTotalObserver(totalAmount: String) {
        totalAmountObservers.forEach {
            it.onTotalAmountChange(totalAmount)
        }
    }
}
