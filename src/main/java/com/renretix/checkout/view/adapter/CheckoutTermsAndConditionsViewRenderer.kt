/*
 * Renders the terms and conditions row of checkout: the renderer is declared for
 * TermsAndConditionsItemConfiguration, create builds the matching component from the parent's
 * context, and bind forwards the model to it.
 */
package com.renretix.checkout.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.checkout.view.customviews.TermsAndConditionsCheckoutComponent
import com.renretix.checkout.view.uimodels.TermsAndConditionsItemConfiguration

class CheckoutTermsAndConditionsViewRenderer :
    ViewRenderer<TermsAndConditionsItemConfiguration, TermsAndConditionsCheckoutComponent>(
        TermsAndConditionsItemConfiguration::class
    ) {

    /**
     * All the row's content comes from the model; the position argument is not read.
     */
    override fun bind(view: TermsAndConditionsCheckoutComponent, model: TermsAndConditionsItemConfiguration, position: Int) {
        view.bind(model)
    }

    override fun create(parent: ViewGroup): TermsAndConditionsCheckoutComponent {
        return TermsAndConditionsCheckoutComponent(parent.context)
    }
}
