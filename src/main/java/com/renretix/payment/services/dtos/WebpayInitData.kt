package com.renretix.payment.services.dtos

import com.renretix.payment.businesslogic.entities.WebpayData

/**
 * Pairs a numeric status with the Webpay data it returned.
 */
data class WebpayInitData(val status: Int, val result: WebpayData)
