package com.renretix.product_replacement.services.dtos

import kl.b_2

/**
 * The message is nullable, so the response may omit it.
 */
internal data class ReplacementDetails(
    @b_2("message")
    val message: String?,
)
