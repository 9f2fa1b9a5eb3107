/*
 * Holds a single flag saying whether a CVV is required.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.payment

data class Payment(
    val cvvRequired: Boolean
)
