/*
 * Renders contactless checkout rows: the base ViewRenderer gets
 * ContactLessItemConfiguration::class as its model type, create builds the component, and bind
 * forwards the model unchanged.
 */
package com.renretix.checkout.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.checkout.view.customviews.ContactLessCheckoutComponent
import com.renretix.checkout.view.uimodels.ContactLessItemConfiguration

class CheckoutContactLessViewRenderer :
    ViewRenderer<ContactLessItemConfiguration, ContactLessCheckoutComponent>(
        ContactLessItemConfiguration::class
    ) {
    override fun bind(view: ContactLessCheckoutComponent, model: ContactLessItemConfiguration, position: Int) {
        view.bind(model)
    }

    /**
     * Each component is built with the parent's context, so it takes the host's theme and
     * resources.
     */
    override fun create(parent: ViewGroup): ContactLessCheckoutComponent {
        return ContactLessCheckoutComponent(parent.context)
    }
}
