/*
 * Shows payment instruments as one clickable section with a chevron icon and an optional divider.
 * It remembers the item of type ONLINE so that item's amount can be rewritten later. Render clears
 * old children and references, adds one InstrumentItemView per item, and sets a click listener
 * that runs the given actions. updateOnlineInstrument then shows the remembered item's price plus
 * an extra value.
 */
package com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.InstrumentSectionViewBinding
import com.renretix.fintech_checkout.setSummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionData
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.InstrumentItem
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.item.InstrumentItemView
import com.renretix.fintech_checkout.utils.extension.getPriceFormatted

class InstrumentsPaymentInstrumentSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {
    val binding: InstrumentSectionViewBinding = InstrumentSectionViewBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Both are set only by render and read by updateOnlineInstrument. They stay null when no item
     * is ONLINE, and then updates do nothing.
     */
    var onlinePaymentInstrumentData: InstrumentItem? = null
    var onlinePaymentInstrumentView: InstrumentItemView? = null

    init {
        addView(binding.root)
    }

    /**
     * Resetting the references keeps updates from targeting a view that was just removed.
     */
    private fun clearPaymentInstrument() {
        binding.sectionItemContainer.removeAllViews()
        onlinePaymentInstrumentData = null
        onlinePaymentInstrumentView = null
    }

    fun render(
        itemList: List<InstrumentItem>?,
        isDividerVisible: Boolean?,
        actions: List<ActionData>?,
        chevron: SummaryIcon?
    ) {
        clearPaymentInstrument()
        binding.ivChevron.setSummaryIcon(chevron)
        binding.sectionDivider.setVisible(isDividerVisible == true)
        itemList?.forEach {
            val item = InstrumentItemView(context).apply { render(it) }
            // The online instrument's amount is refreshed later when a tip changes
            if (it.type == "ONLINE") {
                // If several items are ONLINE, the last one is the one updated.
                onlinePaymentInstrumentData = it
                onlinePaymentInstrumentView = item
            }
            binding.sectionItemContainer.addView(item)
        }
        setListener(actions)
    }

    fun updateOnlineInstrument(value: Double?, currencySymbol: String) {
        onlinePaymentInstrumentData?.let {
            // A null value counts as zero, so with price 100.0 and value 20.0 the text is 120.0,
            // formatted. A null price leaves newAmount null.
            val newAmount = it.price?.let { price ->
                (price.rawValue + (value ?: 0.0)).getPriceFormatted(currencySymbol)
            }
            // A null newAmount clears the shown amount to an empty string.
            onlinePaymentInstrumentView?.updateAmount(newAmount ?: "")
        }
    }

    private fun setListener(actions: List<ActionData>?) {
        // Clicking anywhere in the section runs every action in list order with this context. Null
        // actions make the click do nothing.
        binding.root.setOnClickListener {
            actions?.forEach { action ->
                action(context)
            }
        }
    }
}
