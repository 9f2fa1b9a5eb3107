/*
 * Hosts a tip total-amount widget inside a checkout row. The widget comes from an injected
 * TipViews provider, is added to the inflated row's container, and is then initialised. The field
 * initialisers run before the init block, so the widget already exists when it is attached.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.checkout.databinding.CheckoutTipTotalAmountRowBinding
import com.renretix.commons.flows.tips.TipCheckoutTotalAmountView
import com.renretix.commons.flows.tips.TipViews
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject

class TipsCheckoutTotalAmountComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<TipsTotalAmountItemConfiguration, TipsTotalAmountItemConfiguration, CheckoutTipTotalAmountRowBinding>(
    context, attrs, defStyleAttr
),
    PeyaKoinComponent {

    /**
     * Injected provider, read by the next field's initialiser, so it must resolve during
     * construction.
     */
    private val tipsCheckout: TipViews by inject()
    /**
     * Built with this view's context and cast to View when attached, so any implementation
     * returned here must be a View.
     */
    private val tipsTotalAmountWidget: TipCheckoutTotalAmountView =
        tipsCheckout.getTipCheckoutTotalAmountView(context)

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The base view inflates the row before this view's fields are set, so the widget joins it here.
        binding.tipTotalAmountContainer.addView(tipsTotalAmountWidget as View)
        defaultConfiguration()
        // The widget is initialised only after it is attached and after the default configuration
        // is applied.
        tipsTotalAmountWidget.init()
    }

    override fun inflateLayout(from: LayoutInflater): CheckoutTipTotalAmountRowBinding {
        // Passing true attaches the row to this view, and init reaches the container through the
        // returned binding.
        return CheckoutTipTotalAmountRowBinding.inflate(from, this, true)
    }

}
