package com.renretix.models.results

import kl.b_2

/*
* DTO to map the response of a cart to order request.
* */
data class CartToOrderResult(
        @b_2("clientGuid") private val clientGuid: String,
        @b_2("code") private val code: String,
        @b_2("id") private val id: Int,
        @b_2("data") private val data: OrderDataResult
)
