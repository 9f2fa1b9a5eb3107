/*
 * Only cartGuid and deliveryType are non-null; the others are nullable without defaults, so
 * callers must pass each.
 */
package com.renretix.tips.services.dtos.v2

data class TipsConfigurationRequest(
    val cartGuid: String,
    val deliveryType: String,
    val country: String?,
    val paymentMethod: String?,
    val cardType: String?,
    val wallet: Boolean?,
    val pickup: Boolean?,
    val flow: String?,
    val orderId: String?,
    val userId: String?,
    val totalAmount: Double?
)
