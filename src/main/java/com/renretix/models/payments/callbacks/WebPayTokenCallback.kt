/*
 * Receives nullable WebpayData, a nullable token for resuming the flow, or an argument-less error.
 */
package com.renretix.models.payments.callbacks

import com.renretix.models.models.payment.WebpayData

interface WebPayTokenCallback {
    fun onWebPayUrlSuccess(webpayData: WebpayData?)
    fun onResumeWebPayFlow(webPayToken: String?)
    fun onWebPayUrlError()
}
