/*
 * Wraps a button layout in a FrameLayout and binds a ButtonItem to it: the item's text becomes the
 * button label, and tapping the button runs the item's actions.
 */
package com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.LayoutSummaryButtonItemBinding
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.ButtonItem

class ButtonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    /**
     * The parent is passed with attachToRoot false, so the root's layout params are built for this
     * FrameLayout; init then adds the root as its child.
     */
    val binding = LayoutSummaryButtonItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
    }

    fun render(buttonItem: ButtonItem) {
        binding.button.text = buttonItem.text
        // Each tap invokes every action in list order with this view's context. A null action list
        // makes the tap do nothing. Calling render again replaces the previous listener.
        binding.button.setOnClickListener {
            buttonItem.actions.orEmpty().forEach {
                it.invoke(context)
            }
        }
    }
}
