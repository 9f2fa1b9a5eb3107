/*
 * Carries WebPay init callback, init URLs, token and an optional user name.
 */
package com.renretix.models.models.payment

data class WebpayData(
    val initCallback: String,
    val initUrl: String,
    val baseInitUrl: String,
    val token: String,
    val userName: String?,
)
