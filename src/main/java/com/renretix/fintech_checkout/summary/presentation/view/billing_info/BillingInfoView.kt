/*
 * Renders a billing info model into an inflated layout: two icons, an optional component title, a
 * styled title, an optional subtitle and a tap handler on the card. The binding is inflated
 * unattached and added once in init. Because of that, render can be called again on the same view,
 * and each call overwrites the text, the visibility and the click listener.
 */
package com.renretix.fintech_checkout.summary.presentation.view.billing_info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.LayoutSummaryBillingInfoBinding
import com.renretix.fintech_checkout.setSummaryIcon
import com.renretix.fintech_checkout.setSummaryStyle
import com.renretix.fintech_checkout.summary.domain.model.screen.components.billing.BillingInfo

/**
 * View used to represent the billing information.
 * */
internal class BillingInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {
    val binding: LayoutSummaryBillingInfoBinding =
        LayoutSummaryBillingInfoBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }


    /**
     * Renders the requested billing info
     */
    fun render(data: BillingInfo) {
        binding.actionChevron.setSummaryIcon(data.chevron)
        binding.icon.setSummaryIcon(data.icon)
        // The component title is hidden when null or empty, and its text is assigned either way.
        binding.componentTitle.setVisible(!data.componentTitle.isNullOrEmpty())
        binding.componentTitle.text = data.componentTitle
        binding.title.setSummaryStyle(data.title.text.style)
        binding.title.text = data.title.text.value
        if (data.subtitle == null) {
            binding.subtitle.setVisible(false)
        } else {
            // The subtitle is shown again here because an earlier render may have hidden it.
            binding.subtitle.setVisible(true)
            binding.subtitle.setSummaryStyle(data.subtitle.text.style)
            binding.subtitle.text = data.subtitle.text.value
        }
        // Each tap runs every action in list order with this view's context. A null action list
        // makes the tap do nothing.
        binding.billingCard.setOnClickListener {
            data.actions?.forEach { action ->
                action.invoke(context)
            }
        }
    }
}
