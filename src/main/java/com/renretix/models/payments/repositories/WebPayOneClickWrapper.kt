/*
 * Starts and finishes a one-click web-pay flow with suspending calls, and both return nullable
 * results.
 */
package com.renretix.models.payments.repositories

import com.renretix.models.models.payment.WebpayData

interface WebPayOneClickWrapper {
    suspend fun initWebPayOneClick(userId: Long?): WebpayData?
    suspend fun finishWebPayOneClick(token: String?, userName: String?, userId: Long?): String?
}
