/*
 * Data class wrapping a single integer id that defaults to zero.
 */
package com.renretix.models.models.payment

data class OnlinePaymentMethod(
    val id: Int = 0
)
