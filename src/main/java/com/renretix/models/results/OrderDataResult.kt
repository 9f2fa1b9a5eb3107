package com.renretix.models.results

import kl.b_2

//This data class is holding the first boolean to map the response from cart to order request, as a DTO
data class OrderDataResult(
        @b_2("first") private val isFirst: Boolean
)
