package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.online

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.summary.presentation.payment.domain.OnPaymentMethodsClickListener

/**
 * The add-card row of the payment method list (view types 2 and 3): tapping its button asks the
 * hosting screen to open the card form. Clicks reach the screen only when the hosting context
 * implements OnPaymentMethodsClickListener, as the list's other rows do. (Stood nowhere: written
 * from its caller, PaymentMethodViewCreator, the add-card cell layout and the list's add-card
 * view holder.)
 */
class PaymentMethodAddCC @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.payment_method_add_cc_cell, this, true)
        findViewById<android.view.View>(R.id.tvAddCreditCardTitle).setOnClickListener {
            (context as? OnPaymentMethodsClickListener)?.onAddCreditCardClicked()
        }
    }
}
