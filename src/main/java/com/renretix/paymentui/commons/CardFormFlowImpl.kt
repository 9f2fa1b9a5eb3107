/*
 * Starts CardFormUIActivity for a result, passing along the chosen payment method and the three
 * mode flags.
 */
package com.renretix.paymentui.commons

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.renretix.commons.flows.pdk.CardFormFlow
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.paymentui.cardform.CardFormUIActivity

class CardFormFlowImpl : CardFormFlow {
    override fun goToCardForm(
        activity: Activity,
        paymentMethod: PaymentMethod,
        isPaymentPlus: Boolean,
        isRejected: Boolean,
        isWalletTopUp: Boolean
    ) {
        // The result comes back to the calling activity's onActivityResult under request code 96,
        // so the caller must check for that code. A null options bundle starts the activity with
        // default options.
        ActivityCompat.startActivityForResult(
            activity,
            CardFormUIActivity.getIntent(
                activity,
                paymentMethod,
                isPaymentPlus,
                isRejected,
                isWalletTopUp
            ),
            96,
            null
        )
    }
}
