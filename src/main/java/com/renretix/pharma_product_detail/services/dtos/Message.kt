package com.renretix.pharma_product_detail.services.dtos

import kl.b_2

/**
 * toastType may be absent from the payload, while message is required.
 */
data class Message(
    @b_2("message")
    val message: String,
    @b_2("toastType")
    val toastType: String?
)
