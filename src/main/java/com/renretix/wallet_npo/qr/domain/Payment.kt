/*
 * Payment values with defaults, so an unset payment has amount 0.0 and online false.
 */
package com.renretix.wallet_npo.qr.domain

import com.renretix.models.extensions.empty

data class Payment(
    val amount: Double = 0.0,
    val description: String = String.empty(),
    val id: Long = 0,
    val online: Boolean = false
)
