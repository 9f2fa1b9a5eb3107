/*
 * Receives the outcomes of token requests, with separate methods for an error message, a device
 * id, a token with fingerprint, and web-pay URL success or failure.
 */
package com.renretix.models.payments.repositories

import com.renretix.models.models.payment.WebpayData

interface OnlinePaymentTokenCallback {
    fun onError(message: String?)
    fun onGarsatiaSuccess(deviceId: String?)
    fun onSuccess(token: String?, fingerprint: String?)
    fun onResumeWebPayFlow(webPayToken: String?)
    fun onWebPayUrlSuccess(webpayData: WebpayData?)
    fun onWebPayUrlError()
}
