/*
 * Two-step callback contract: init yields WebpayData or null, and finish turns a token and user id
 * into a string.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.webpay

import com.renretix.models.models.payment.WebpayData

interface WebPayOneClickHandler {
    suspend fun init(response: (WebpayData?) -> Unit)
    suspend fun finish(token: String?, userId: String?, response: (String?) -> Unit)
}
