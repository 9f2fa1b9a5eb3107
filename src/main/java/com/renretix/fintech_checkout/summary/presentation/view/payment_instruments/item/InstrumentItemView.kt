/*
 * Wraps an instrument row layout in a FrameLayout and binds an InstrumentItem to it. The row has
 * an icon, title, subtitle, amount to charge and reward. Each optional part is made visible and
 * filled in when the item has it, and hidden when it is null. Because of this, rendering again
 * with fewer fields leaves no stale rows showing. After render, updateAmount can overwrite only
 * the amount text, for example when a total is recomputed.
 */
package com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.LayoutSummaryInstrumentItemBinding
import com.renretix.fintech_checkout.setSummaryIcon
import com.renretix.fintech_checkout.setSummaryStyle
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.InstrumentItem

class InstrumentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    val binding = LayoutSummaryInstrumentItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
    }

    fun render(instrumentItem: InstrumentItem) {
        binding.instrumentIcon.setSummaryIcon(instrumentItem.description.icon)
        // Title and subtitle come from the item's description, while the price is read from the
        // item itself.
        instrumentItem.description.title?.let { title ->
            binding.instrumentTitle.setVisible(true)
            binding.instrumentTitle.text = title.value
            binding.instrumentTitle.setSummaryStyle(title.style)
        } ?: run {
            binding.instrumentTitle.setVisible(false)
        }
        instrumentItem.description.subtitle?.let { subtitle ->
            binding.instrumentSubtitle.setVisible(true)
            binding.instrumentSubtitle.text = subtitle.value
            binding.instrumentSubtitle.setSummaryStyle(subtitle.style)
        } ?: run {
            binding.instrumentSubtitle.setVisible(false)
        }

        instrumentItem.price?.let { price ->
            binding.instrumentAmountToCharge.setVisible(true)
            binding.instrumentAmountToCharge.text = price.value
            binding.instrumentAmountToCharge.setSummaryStyle(price.style)
        } ?: run {
            binding.instrumentAmountToCharge.setVisible(false)
        }
        // The reward's text and style fill instrumentReward, and its icon goes to a separate view.
        // The else branch hides only instrumentReward and leaves instrumentRewardIcon's visibility
        // unchanged.
        instrumentItem.description.reward?.let { reward ->
            binding.instrumentReward.setVisible(true)
            binding.instrumentReward.text = reward.text.value
            binding.instrumentReward.setSummaryStyle(reward.text.style)
            binding.instrumentRewardIcon.setSummaryIcon(instrumentItem.description.reward.icon)
        } ?: run {
            binding.instrumentReward.setVisible(false)
        }
    }

    /**
     * Only the text changes here; the style and visibility set by render stay as they were. If
     * render hid the amount because price was null, the new total stays hidden. A longer string
     * such as "$1,234.56" replacing "$9.99" may need more width. requestLayout remeasures for
     * that, and invalidate redraws the view.
     */
    fun updateAmount(totalFormatted: String) {
        binding.instrumentAmountToCharge.text = totalFormatted
        invalidate(); requestLayout()
    }

    companion object {
        const val WALLET_ITEM_KEY = "WALLET"
        const val ONLINE_ITEM_KEY = "ONLINE"
    }
}
