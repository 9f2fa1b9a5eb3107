/*
 * Pairs a status code with the Webpay data it refers to.
 */
package com.renretix.models.models.payment

data class WebpayInitData(val status: Int, val result: WebpayData)
