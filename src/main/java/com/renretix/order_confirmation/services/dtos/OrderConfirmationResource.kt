package com.renretix.order_confirmation.services.dtos

import mm.b_2

/**
 * Plain key/value pair; both fields are non-null strings.
 */
data class OrderConfirmationResource(
    @b_2("key")
    val key: String,
    @b_2("value")
    val value: String
)
