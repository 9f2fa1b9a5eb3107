/*
 * Opens the payment gateway for an online payment method, either with Webpay session data or,
 * without it, by a rule on the method's type.
 */
package com.renretix.paymentmethods.flows

import android.app.Activity
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.renretix.activities.payment.PaymentGatewayActivity
import com.renretix.commons.flows.pdk.PaymentGatewayFlow
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.WebpayData

internal class PaymentGatewayFlowImpl : PaymentGatewayFlow {
    override fun goToPaymentGateway(
        activity: Activity,
        paymentMethod: PaymentMethod,
        webpayData: WebpayData?
    ) {
        val intentPayment = PaymentGatewayActivity.getIntent(activity)
        intentPayment.run {
            // A null webpayData still adds these keys, with null values.
            putExtra("webpay_session_url", webpayData?.initUrl)
            putExtra("webpay_token", webpayData?.token)
            putExtra("webpay_base_init_url", webpayData?.baseInitUrl)
            putExtra("webpay_transaction_type", "loadWebpay")
            putExtra("payment_method_online_selected", paymentMethod)
        }

        // Request code 105 is shared with the Uruguay path of the other overload.
        ActivityCompat.startActivityForResult(activity, intentPayment, 105, null)
    }

    override fun goToPaymentGateway(activity: Activity, paymentMethod: PaymentMethod) {
        // Uruguay methods open the gateway screen, and Spreedly methods instead return the method
        // to the caller. For any other method this call does nothing.
        if (paymentMethod.isFromUruguay) {
            val intentPayment = PaymentGatewayActivity.getIntent(activity)
            intentPayment.putExtra("payment_method_online_selected", paymentMethod)
            ActivityCompat.startActivityForResult(activity, intentPayment, 105, null)
        } else if(paymentMethod.isSpreedlyType) {
            val intent = Intent().apply {
                putExtra("payment_method_online_selected", paymentMethod)
            }

            // Result code 164 and the method extra go back to the activity that started this one,
            // which then closes.
            activity.setResult(164, intent)
            activity.finish()
        }
    }
}
