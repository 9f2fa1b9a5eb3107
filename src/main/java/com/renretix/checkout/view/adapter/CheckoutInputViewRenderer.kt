/*
 * Renders checkout input rows: create builds an InputCheckoutComponent from the parent's context,
 * and bind passes each InputItemConfiguration on to that component unchanged.
 */
package com.renretix.checkout.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.checkout.view.customviews.InputCheckoutComponent
import com.renretix.checkout.view.uimodels.InputItemConfiguration

class CheckoutInputViewRenderer :
    ViewRenderer<InputItemConfiguration, InputCheckoutComponent>(InputItemConfiguration::class) {

    /**
     * Position is ignored, so the row shows only what the model holds.
     */
    override fun bind(view: InputCheckoutComponent, model: InputItemConfiguration, position: Int) {
        view.bind(model)
    }

    override fun create(parent: ViewGroup): InputCheckoutComponent {
        return InputCheckoutComponent(parent.context)
    }
}
