/*
 * Renders donation rows in checkout: create makes a DonationCheckoutComponent from the parent's
 * context, and bind hands the DonationItemConfiguration straight to it with no other work.
 */
package com.renretix.checkout.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.checkout.view.customviews.DonationCheckoutComponent
import com.renretix.checkout.view.uimodels.DonationItemConfiguration

class CheckoutDonationsViewRenderer :
    ViewRenderer<DonationItemConfiguration, DonationCheckoutComponent>(DonationItemConfiguration::class) {

    /**
     * The row position is not used; the component gets only the model.
     */
    override fun bind(view: DonationCheckoutComponent, model: DonationItemConfiguration, position: Int) {
        view.bind(model)
    }

    override fun create(parent: ViewGroup): DonationCheckoutComponent {
        return DonationCheckoutComponent(parent.context)
    }
}
