/*
 * A full-width checkout row that shows the chosen payment method. The base component builds the
 * row's binding through inflateLayout. After the base has handled the model, bind writes the
 * model's description into the paymentMethodAction text view.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.checkout.R
import com.renretix.checkout.databinding.CheckoutPaymentMethodRowBinding
import com.renretix.checkout.view.uimodels.PaymentMethodItemConfiguration

class PaymentMethodComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseDataBindingComponent<PaymentMethodItemConfiguration, PaymentMethodItemConfiguration, CheckoutPaymentMethodRowBinding>(context, attrs, defStyle) {
    init {
        // The row fills its parent's width and wraps its height. This is set before
        // defaultConfiguration runs.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    /**
     * The row names the chosen payment method (the row's binding sets no view of its own).
     */
    override fun bind(model: PaymentMethodItemConfiguration) {
        super.bind(model)
        // This runs after super.bind, so the description written here is the text the row ends up
        // showing.
        findViewById<TextView>(R.id.paymentMethodAction).text = model.paymentMethodDescription
    }
    override fun inflateLayout(from: LayoutInflater): CheckoutPaymentMethodRowBinding =
        CheckoutPaymentMethodRowBinding.inflate(from, this, true)

    companion object {
        private const val CHOOSE_PM = "Seleccionar"
    }
}
