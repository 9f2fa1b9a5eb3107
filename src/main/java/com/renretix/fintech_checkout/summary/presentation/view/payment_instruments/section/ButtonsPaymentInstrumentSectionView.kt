/*
 * Shows button items as one section. A FrameLayout wraps the shared section layout, and render
 * rebuilds its item container with one ButtonItemView per item and shows or hides the divider.
 * Render can be called again with new data because it empties the container first.
 */
package com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.SectionViewBinding
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.ButtonItem
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.item.ButtonItemView

class ButtonsPaymentInstrumentSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {
    /**
     * Inflated without attaching, so init can add it as this layout's only child.
     */
    val binding: SectionViewBinding = SectionViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun render(
        items: List<ButtonItem>?,
        isDividerVisible: Boolean?
    ) {
        binding.sectionItemContainer.removeAllViews()
        // A null flag hides the divider, the same as false.
        binding.sectionDivider.setVisible(isDividerVisible == true)
        items?.forEach {
            binding.sectionItemContainer.addView(ButtonItemView(context).apply { render(it) })
        }
    }
}
