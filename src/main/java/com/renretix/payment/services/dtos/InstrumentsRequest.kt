/*
 * Bundles request inputs in which every field is nullable, so any of them may be omitted.
 */
package com.renretix.payment.services.dtos

data class InstrumentsRequest(
    val userId: Long?,
    val country: String?,
    val amount: Double?,
    val partnerId: Long?,
    val cartId: String?,
    val application: String?,
    val applicationVersion: String?,
)
