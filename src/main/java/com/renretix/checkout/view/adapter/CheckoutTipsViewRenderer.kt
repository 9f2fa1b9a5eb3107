/*
 * Renders the tips row of checkout: create makes a TipsCheckoutComponent from the parent's
 * context, and bind forwards each TipsItemConfiguration to that component.
 */
package com.renretix.checkout.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.checkout.view.customviews.TipsCheckoutComponent
import com.renretix.checkout.view.uimodels.TipsItemConfiguration

class CheckoutTipsViewRenderer :
    ViewRenderer<TipsItemConfiguration, TipsCheckoutComponent>(TipsItemConfiguration::class) {

    /**
     * The component does all the drawing from the model; position plays no part.
     */
    override fun bind(view: TipsCheckoutComponent, model: TipsItemConfiguration, position: Int) {
        view.bind(model)
    }

    override fun create(parent: ViewGroup): TipsCheckoutComponent {
        return TipsCheckoutComponent(parent.context)
    }
}
