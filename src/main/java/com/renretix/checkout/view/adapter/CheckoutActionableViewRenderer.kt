/*
 * Renders actionable checkout rows: create builds the component from the parent's context, and
 * bind passes it the model plus a position type that the repository works out for the actionable
 * item whose title matches this model's.
 */
package com.renretix.checkout.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.checkout.services.repositories.CheckoutRepository
import com.renretix.checkout.view.customviews.ActionableCheckoutComponent
import com.renretix.checkout.view.uimodels.ActionableItemConfiguration
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject

class CheckoutActionableViewRenderer : ViewRenderer<ActionableItemConfiguration, ActionableCheckoutComponent>(
    ActionableItemConfiguration::class
), PeyaKoinComponent {

    /**
     * Obtained through the Koin component's inject delegate, so the adapter never passes the
     * repository in.
     */
    private val checkoutRepository: CheckoutRepository by inject()

    override fun bind(view: ActionableCheckoutComponent, model: ActionableItemConfiguration, position: Int) {
        // The match uses identity (===) on title, a string resource id (an Int), so it compares
        // the ids' values.
        view.bind(model = model, checkoutRepository.getActionableItemPositionType { actionableItem -> model.title === actionableItem.title })
    }

    override fun create(parent: ViewGroup): ActionableCheckoutComponent {
        return ActionableCheckoutComponent(parent.context)
    }
}
