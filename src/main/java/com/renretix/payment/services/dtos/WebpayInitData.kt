/*
 * Pairs a numeric status with the WebpayData result of Webpay initialization.
 */
package com.renretix.payment.services.dtos

import com.renretix.models.models.payment.WebpayData

data class WebpayInitData(val status: Int, val result: WebpayData)
