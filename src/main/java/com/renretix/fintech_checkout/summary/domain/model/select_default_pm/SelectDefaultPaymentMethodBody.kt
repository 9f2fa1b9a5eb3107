/*
 * Groups a cart id, a partner id and a country code into one value.
 */
package com.renretix.fintech_checkout.summary.domain.model.select_default_pm

data class SelectDefaultPaymentMethodBody(
    val cartId: String,
    val partnerId: Long,
    val countryCode: String,
)
