/*
 * Carries the outcome of a payment gateway step: a success flag and an integer result.
 */
package com.renretix.command

class PaymentGatewayNavigationEvent (
    val success: Boolean,
    val result: Int
)
