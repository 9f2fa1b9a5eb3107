/*
 * Builds one price box row from the PriceboxItem given at construction. Init attaches the layout
 * and renders at once, so afterwards only the amount text can change, through updateAmount.
 * Rendering styles the description label and adds the optional pill, icon and tooltip, then sets
 * the struck-through old price and the styled current price. Tapping the tooltip icon tracks an
 * event and then shows a tooltip.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.item

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.extensions.setImage
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.FintechSummaryPeyaPriceBoxItemBinding
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.ToolTip
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItemAmount
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItemDescription
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style.StyleWeight
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style.SummaryTextStyle
import com.renretix.fintech_checkout.summary.domain.tracking.CheckoutTrackingManager

internal class PriceBoxItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0, private val priceBoxItem: PriceboxItem) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Inflated without attaching, so init must add its root; declared before init so it exists
     * when render runs.
     */
    val binding: FintechSummaryPeyaPriceBoxItemBinding =
        FintechSummaryPeyaPriceBoxItemBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        render(priceBoxItem)
    }

    /**
     * Each tap tracks first, falling back to tooltip_checkout when tracking or its event is null,
     * then builds a new tooltip above the icon that closes on touch or after DISMISS_AFTER_TIME.
     */
    private fun addToolTipListener(tooltip: ToolTip) {
        binding.toolTipImage.setOnClickListener {
            CheckoutTrackingManager.track(tooltip.tracking?.event ?: "tooltip_checkout",
                tooltip.tracking?.attributes
            )
            Tooltip(binding.root.context)
                .wrapContent(true)
                .paddingLeft(R.dimen.dimen_50dp)
                .paddingRight(R.dimen.dimen_70dp)
                .anchor(binding.toolTipImage, Tooltip.Position.TOP)
                .content(tooltip.text!!)
                .animate(Tooltip.Animation.FADE, DURATION_TOOLTIP_VISIBILITY)
                .dismissAfter(DISMISS_AFTER_TIME)
                .dismissOnTouch(true)
                .closeButton(false)
                .show()
        }
    }

    /**
     * Amounts are rendered only inside the description branch, so with a null description they are
     * never set.
     */
    private fun render(priceBoxItem: PriceboxItem) {
        if (priceBoxItem.description != null) {
            renderDescription(priceBoxItem.description)
            priceBoxItem.amount?.let { renderAmounts(amount = it ) }
        } else {
            binding.priceDescriptionContainer.visibility = GONE
        }
    }

    private fun renderAmounts(amount: PriceboxItemAmount) {
        // Each amount part is touched only when present; the OR keeps any paint flags already set.
        amount.priceBeforeDiscount?.let {
            binding.priceBeforeAmount.text = it
            // The price before the discount is shown struck through
            binding.priceBeforeAmount.paintFlags = binding.priceBeforeAmount.paintFlags or
                    Paint.STRIKE_THRU_TEXT_FLAG
            binding.priceBeforeAmount.setVisible()
        }

        amount.price?.let {
            binding.priceAmount.text = it.value
            binding.priceAmount.setVisible()
            // Styling follows the text, and a null style leaves the inflated look.
            setStyle(it.style, binding.priceAmount)
        }
    }

    private fun renderDescription(description: PriceboxItemDescription) {
        binding.priceDescription.text = description.text.value
        setStyle(description.text.style, binding.priceDescription)
        description.tooltip?.let { renderTooltip(it) }
        description.pill?.let {
            binding.pillView.render(it)
            binding.pillView.setVisible()
        }
        // Only PLUS_ICON gets a drawable; any other non-null value ends hidden, and a null icon
        // leaves the view as inflated.
        if (description.icon != null) {
            binding.iconImage.setVisible()
            if (description.icon == PLUS_ICON) {
                setIconImage(R.drawable.ic_pedidosyaplus)
            } else {
                binding.iconImage.setGone()
            }
        }
    }

    /**
     * The icon shows only for non-empty text, while the click handler is set for any non-null text
     * and cleared for null.
     */
    private fun renderTooltip(tooltip: ToolTip?) {
        tooltip.let {
            if (tooltip?.text == null) {
                binding.toolTipImage.setOnClickListener(null)
            } else {
                addToolTipListener(tooltip)
            }
        }

        binding.toolTipImage.isVisible = !tooltip?.text.isNullOrEmpty()
    }

    private fun setIconImage(image: Int) {
        binding.iconImage.setImage(image)
    }

    /**
     * Only adds styling: bold is applied on the current typeface, and color goes through
     * Color.parseColor, which throws IllegalArgumentException on an unparsable string.
     */
    private fun setStyle(style: SummaryTextStyle?, textView: TextView) {
        style?.let {
            if (style.weightEnum == StyleWeight.BOLD) {
                textView.setTypeface(textView.typeface, Typeface.BOLD)
            }
            style.color?.let {
                textView.setTextColor(Color.parseColor(style.color))
            }
        }
    }

    /**
     * Keeps the style and visibility set by render; invalidate and requestLayout redraw and
     * remeasure for the new text.
     */
    fun updateAmount(totalFormatted: String) {
        binding.priceAmount.text = totalFormatted
        invalidate()
        requestLayout()
    }

    companion object {
        private const val DISMISS_AFTER_TIME = 3000L
        private const val DURATION_TOOLTIP_VISIBILITY = 300L
        private const val PLUS_ICON = "peya_plus_icon"
    }
}
