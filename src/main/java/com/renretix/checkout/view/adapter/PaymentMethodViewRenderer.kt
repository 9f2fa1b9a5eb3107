/*
 * Renders the payment method row: create builds the component, and bind fills it from the model,
 * then wires its payment method widget so that the widget's callback runs the model's edit payment
 * action.
 */
package com.renretix.checkout.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.checkout.R
import com.renretix.checkout.view.customviews.CheckoutPaymentMethodWidget
import com.renretix.checkout.view.customviews.PaymentMethodComponent
import com.renretix.checkout.view.uimodels.PaymentMethodItemConfiguration

class PaymentMethodViewRenderer :
    ViewRenderer<PaymentMethodItemConfiguration, PaymentMethodComponent>(PaymentMethodItemConfiguration::class) {

    override fun bind(view: PaymentMethodComponent, model: PaymentMethodItemConfiguration, position: Int) {
        view.bind(model)
        // This must run after view.bind, and the component must contain a view with this id. The
        // lambda reads model when it runs, so it calls the action of the model bound at this call.
        view.findViewById<CheckoutPaymentMethodWidget>(R.id.checkoutPaymentMethodWidget)
            .init { model.editPaymentAction.invoke() }
    }

    override fun create(parent: ViewGroup): PaymentMethodComponent {
        return PaymentMethodComponent(parent.context)
    }
}
