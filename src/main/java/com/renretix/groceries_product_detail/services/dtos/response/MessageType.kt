package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * Each constant is mapped to its exact uppercase wire name via b_2.
 */
enum class MessageType {
    @b_2("DIALOG")
    DIALOG,

    @b_2("TOAST")
    TOAST
}
