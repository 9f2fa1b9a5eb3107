/*
 * Holds a payment's amount, description, id and whether it is paid online.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.extensions.empty

data class Payment(
    val amount: Double = 0.0,
    val description: String = String.empty(),
    val id: Long = 0L,
    val online: Boolean = false
)
