/*
 * Holds a restaurant id plus optional point, payment-methods string and voucher flag.
 */
package com.renretix.detail.services.dto

data class RestaurantByIdRequest(
    val id: Long,
    val point: Point? = null,
    val includePaymentMethods: String? = null,
    val newVoucherVersion: Boolean? = true,
)
