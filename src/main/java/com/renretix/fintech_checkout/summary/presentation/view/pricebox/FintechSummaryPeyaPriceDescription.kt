/*
 * Renders one breakdown row with a description, an optional amount and an optional info icon that,
 * when tapped, sends a tracking event and shows a tooltip above the icon. render decides what is
 * visible, and renderTooltip attaches or clears the tap listener.
 */
package com.renretix.fintech_checkout.summary.presentation.view.pricebox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.FintechSummaryPeyaPriceDescriptionBinding
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.BreakdownItem
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.ToolTip
import com.renretix.fintech_checkout.summary.domain.tracking.CheckoutTrackingManager

class FintechSummaryPeyaPriceDescription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    val binding: FintechSummaryPeyaPriceDescriptionBinding = FintechSummaryPeyaPriceDescriptionBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    private fun addToolTipListener(tooltip: ToolTip) {
        binding.toolTipImage.setOnClickListener {
            // The event name falls back to "tooltip_checkout" when tracking or its event is null;
            // attributes are passed as they are, null included.
            CheckoutTrackingManager.track(
                tooltip.tracking?.event ?: "tooltip_checkout",
                tooltip.tracking?.attributes,
            )
            // A new tooltip is built on every tap; its text is read with !! at that point, which
            // holds because renderTooltip installs this listener only when the text is non-null.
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

    private fun renderTooltip(tooltip: ToolTip?) {
        // With no text the listener is removed, so a row rendered again does not keep the previous
        // item's tooltip.
        if (tooltip?.text != null) addToolTipListener(tooltip) else binding.toolTipImage.setOnClickListener(null)
        binding.toolTipImage.visibility = if (tooltip?.text == null) View.GONE else View.VISIBLE
    }

    fun render(breakdownItem: BreakdownItem) {
        breakdownItem.description?.let {
            binding.priceDescription.text = breakdownItem.description
            // A null amount leaves whatever text the amount view already has.
            if (breakdownItem.amount != null) {
                binding.priceAmount.text = breakdownItem.amount
            }
            renderTooltip(breakdownItem.tooltip)
            // This overrides the visibility renderTooltip just set: the icon shows whenever a
            // tooltip object exists, even if its text is null.
            with(binding.toolTipImage) {
                visibility = if (breakdownItem.tooltip != null) View.VISIBLE else View.GONE
            }
        } ?: kotlin.run {
            // A missing description hides the whole row, and amount and tooltip are then not
            // touched.
            binding.priceDescriptionContainer.visibility = View.GONE
        }
    }

    companion object {
        private const val DISMISS_AFTER_TIME = 3000L
        private const val DURATION_TOOLTIP_VISIBILITY = 300L
    }
}
