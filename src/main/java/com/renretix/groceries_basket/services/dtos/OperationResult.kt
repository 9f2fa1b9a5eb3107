package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * result and operation are raw strings; message is nullable and may be missing.
 */
data class OperationResult(
    @b_2("result") val result: String? = null,
    @b_2("operation") val operation: String? = null,
    @b_2("message") val message: Message? = null,
)
