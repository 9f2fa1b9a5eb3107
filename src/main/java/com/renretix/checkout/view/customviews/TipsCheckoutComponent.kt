/*
 * A full-width checkout row that hosts a tip widget obtained through Koin. The TipViews provider
 * is resolved on its first read, which happens while tipsWidget is built during construction. init
 * then adds the widget to the row's tipContainer, applies the default configuration and finally
 * calls the widget's own init.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.checkout.databinding.CheckoutTipsRowBinding
import com.renretix.checkout.view.uimodels.TipsItemConfiguration
import com.renretix.commons.flows.tips.TipCheckoutView
import com.renretix.commons.flows.tips.TipViews
import com.renretix.di.core.PeyaKoinComponent

class TipsCheckoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseDataBindingComponent<TipsItemConfiguration, TipsItemConfiguration, CheckoutTipsRowBinding>(context, attrs, defStyle), PeyaKoinComponent {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so this must first be read on a single thread;
     * here that read happens during construction.
     */
    private val tipsCheckout: TipViews by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<TipViews>() }
    /**
     * The widget is later cast to View, so the provider must return a View, or construction throws
     * ClassCastException.
     */
    private val tipsWidget: TipCheckoutView = tipsCheckout.getTipCheckoutView(context)

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The base view inflates the row before this view's fields are set, so the widget joins it here.
        binding.tipContainer.addView(tipsWidget as View)
        defaultConfiguration()
        // The widget is initialised only after it has been attached and the default configuration
        // has been applied.
        tipsWidget.init()
    }

    override fun inflateLayout(from: LayoutInflater): CheckoutTipsRowBinding {
        return CheckoutTipsRowBinding.inflate(from, this, true)
    }
}
