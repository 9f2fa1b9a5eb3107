package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * Every field is nullable, so result, operation and message may each be absent.
 */
data class OperationResult(
    @b_2("result") val result: UpsertResult?,
    @b_2("operation") val operation: CartOperation?,
    @b_2("message") val message: Message?,
)
