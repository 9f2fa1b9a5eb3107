/*
 * Starts the card form screen for a payment method. It opens CardFormUIActivity when
 * isModuleFlowEnabled is true and CardFormActivity otherwise. Both branches pass the same method,
 * rejection and wallet top-up arguments and request code 96. The caller therefore receives the
 * result through onActivityResult with that code, whichever screen was opened.
 */
package com.renretix.paymentmethods.flows

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.renretix.checkout.cardform.CardFormActivity
import com.renretix.commons.flows.pdk.CardFormFlow
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.paymentui.cardform.CardFormUIActivity

internal class CardFormFlowImpl : CardFormFlow {
    override fun goToCardForm(
        activity: Activity,
        paymentMethod: PaymentMethod,
        isModuleFlowEnabled: Boolean,
        isRejected: Boolean,
        isWalletTopUp: Boolean
    ) =
        if (isModuleFlowEnabled)
            ActivityCompat.startActivityForResult(
                activity,
                CardFormUIActivity.getIntent(
                    activity,
                    paymentMethod,
                    isRejected,
                    isWalletTopUp
                ), 96, null
            )
        else
            ActivityCompat.startActivityForResult(
                activity,
                CardFormActivity.getIntent(
                    activity,
                    paymentMethod,
                    isRejected,
                    isWalletTopUp
                ), 96, null
            )
}
