/*
 * Renders checkout title rows: create builds a TitleCheckoutComponent from the parent's context,
 * and bind hands the TitleItemConfiguration straight to the view.
 */
package com.renretix.checkout.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.checkout.view.customviews.TitleCheckoutComponent
import com.renretix.checkout.view.uimodels.TitleItemConfiguration

class CheckoutTitleViewRenderer :
    ViewRenderer<TitleItemConfiguration, TitleCheckoutComponent>(TitleItemConfiguration::class) {

    /**
     * The title row reads nothing but its model; the position is not used.
     */
    override fun bind(view: TitleCheckoutComponent, model: TitleItemConfiguration, position: Int) {
        view.bind(model)
    }

    override fun create(parent: ViewGroup): TitleCheckoutComponent {
        return TitleCheckoutComponent(parent.context)
    }
}
