/*
 * Implements WebPayOneClickWrapper by handing each call straight to PaymentProvidersApi and
 * returning its result unchanged, with no state of its own.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.webpay

import com.renretix.models.models.payment.WebpayData
import com.renretix.models.payments.repositories.WebPayOneClickWrapper
import com.renretix.payment.services.apiclient.PaymentProvidersApi
import javax.inject.Inject

class WebPayOneClickWrapperImpl @Inject constructor(
    private val paymentProvidersApi: PaymentProvidersApi
) : WebPayOneClickWrapper {

    override suspend fun initWebPayOneClick(userId: Long?): WebpayData? {
        return paymentProvidersApi.initWebPayOneClick(userId)
    }

    override suspend fun finishWebPayOneClick(token: String?, userName: String?, userId: Long?): String? {
        // The API takes userId before userName, so the arguments are reordered from this method's
        // own signature.
        return paymentProvidersApi.finishWebPayOneClick(token, userId, userName)
    }
}
