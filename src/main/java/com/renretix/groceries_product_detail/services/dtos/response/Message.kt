package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * Response message; messageType or toastType may be absent, while title, message and actionButton
 * are declared non-null.
 */
data class Message(
    @b_2("messageType")
    val messageType: MessageType?,
    @b_2("title")
    val title: String,
    @b_2("message")
    val message: String,
    @b_2("toastType")
    val toastType: String?,
    @b_2("actionButton")
    val actionButton: ActionButton

)
