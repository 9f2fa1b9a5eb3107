/*
 * Pairs the payment schemes under the key data with the pagination block next to them.
 */
package com.renretix.payment.services.dtos

import com.renretix.payment.businesslogic.entities.Pagination
import com.renretix.payment.businesslogic.entities.PaymentScheme

data class PaymentSchemesResponse(
    val pagination: Pagination,
    val data: List<PaymentScheme>
)
