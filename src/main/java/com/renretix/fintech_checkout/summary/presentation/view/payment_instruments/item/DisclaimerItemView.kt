/*
 * Wraps a disclaimer layout in a FrameLayout and binds a DisclaimerItem to it. The disclaimer is
 * shown as a card holding an icon and a styled title. The root is inflated without attaching and
 * then added in init. After that, render fills in the icon, text, optional background color and
 * text style from the item.
 */
package com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.item

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.LayoutSummaryDisclaimerItemBinding
import com.renretix.fintech_checkout.setSummaryIcon
import com.renretix.fintech_checkout.setSummaryStyle
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.DisclaimerItem

class DisclaimerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    val binding = LayoutSummaryDisclaimerItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
    }

    fun render(disclaimerItem: DisclaimerItem) {
        binding.disclaimerIcon.setSummaryIcon(disclaimerItem.icon)
        // A null text clears the title rather than leaving earlier content.
        binding.disclaimerTitle.text = disclaimerItem.text?.value
        // When backgroundColor is null, the card keeps whatever color it already had. That is
        // either the layout default or a color from an earlier render of this view.
        disclaimerItem.backgroundColor?.let {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as "red " or "#12345". Those strings fail this render.
            binding.disclaimerCard.setCardBackgroundColor(Color.parseColor(it))
        }
        binding.disclaimerTitle.setSummaryStyle(disclaimerItem.text?.style)
    }
}
