/*
 * Order record in which every field has a default, so absent values become empty strings, zero or
 * null.
 */
package com.renretix.wallet_npo.qr.domain

import com.renretix.models.extensions.empty
import com.renretix.models.models.profile.User

data class OrderResponse(
    val business: String = String.empty(),
    val payment: Payment? = null,
    val id: Long = 0,
    val user: User? = null,
    val vendor: Vendor? = null,
    val totalAmount: String = String.empty()
)
