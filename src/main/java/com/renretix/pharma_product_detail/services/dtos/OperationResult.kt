package com.renretix.pharma_product_detail.services.dtos

import kl.b_2

/**
 * Both fields are nullable, so an operation can report no result and no message.
 */
data class OperationResult(
    @b_2("result")
    val result: UpsertResult?,
    @b_2("message")
    val message: Message?
)
