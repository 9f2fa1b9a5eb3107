/*
 * Pairs a payment method's numeric id with whether it is paid online.
 */
package com.renretix.review.businesslogic.entities

data class PaymentMethod(
    val id: Int,
    val online: Boolean
)
