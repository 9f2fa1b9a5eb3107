/*
 * Renders one reward row: a description, an optional amount and an image loaded from the tooltip's
 * icon, which when tapped tracks an event and shows a tooltip above it. The image's visibility
 * depends only on the icon, and the tap listener only on the text.
 */
package com.renretix.fintech_checkout.summary.presentation.view.pricebox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.FintechSummaryPeyaRefundBinding
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.BreakdownItem
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.ToolTip
import com.renretix.fintech_checkout.summary.domain.tracking.CheckoutTrackingManager

class FintechSummaryPeyaReward @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    val binding: FintechSummaryPeyaRefundBinding = FintechSummaryPeyaRefundBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    private fun addToolTipListener(tooltip: ToolTip) {
        // The tap tracks the tooltip's event, or "tooltip_checkout" when none is given, before
        // showing the tooltip.
        binding.rewardImage.setOnClickListener {
            CheckoutTrackingManager.track(
                tooltip.tracking?.event ?: "tooltip_checkout",
                tooltip.tracking?.attributes,
            )
            // Built fresh on each tap; text!! holds since the listener is installed only when the
            // text is non-null.
            Tooltip(binding.root.context)
                .wrapContent(true)
                .paddingLeft(R.dimen.dimen_50dp)
                .paddingRight(R.dimen.dimen_70dp)
                .anchor(binding.rewardImage, Tooltip.Position.TOP)
                .content(tooltip.text!!)
                .animate(Tooltip.Animation.FADE, DURATION_TOOLTIP_VISIBILITY)
                .dismissAfter(DISMISS_AFTER_TIME)
                .dismissOnTouch(true)
                .closeButton(false)
                .show()
        }
    }

    private fun renderImageAndTooltip(tooltip: ToolTip?) {
        if (tooltip?.text != null) {
            addToolTipListener(tooltip)
        }
        tooltip?.icon?.let {
            // Glide.with(this) scopes the image request to the lifecycle around this view.
            Glide.with(this).load(it).into(binding.rewardImage)
        }
        // With text but no icon the image is hidden, so its listener cannot be tapped.
        binding.rewardImage.visibility = if (tooltip?.icon == null) View.GONE else View.VISIBLE
    }

    fun render(breakdownItem: BreakdownItem) {
        breakdownItem.description?.let {
            binding.rewardDescription.text = breakdownItem.description
            // A null amount keeps the amount view's existing text.
            if (breakdownItem.amount != null) {
                binding.rewardAmount.text = breakdownItem.amount
            }
            renderImageAndTooltip(breakdownItem.tooltip)
        } ?: kotlin.run {
            // Without a description the whole row is hidden and the image is not touched.
            binding.priceDescriptionContainer.visibility = View.GONE
        }
    }

    companion object {
        private const val DISMISS_AFTER_TIME = 3000L
        private const val DURATION_TOOLTIP_VISIBILITY = 300L
    }
}
