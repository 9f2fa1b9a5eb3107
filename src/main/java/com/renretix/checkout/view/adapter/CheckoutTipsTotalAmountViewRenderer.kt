/*
 * Renders the tips total amount row: the model type comes from the customviews package, create
 * builds the component from the parent's context, and bind passes the model on unchanged.
 */
package com.renretix.checkout.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.checkout.view.customviews.TipsCheckoutTotalAmountComponent
import com.renretix.checkout.view.customviews.TipsTotalAmountItemConfiguration

class CheckoutTipsTotalAmountViewRenderer :
    ViewRenderer<TipsTotalAmountItemConfiguration, TipsCheckoutTotalAmountComponent>(TipsTotalAmountItemConfiguration::class) {

    /**
     * Only the model reaches the view; the list position is not used here.
     */
    override fun bind(view: TipsCheckoutTotalAmountComponent, model: TipsTotalAmountItemConfiguration, position: Int) {
        view.bind(model)
    }

    override fun create(parent: ViewGroup): TipsCheckoutTotalAmountComponent {
        return TipsCheckoutTotalAmountComponent(parent.context)
    }
}
