package com.renretix.models.results

import kl.b_2

/**
 * List<Any> puts no type on the ids, and the list defaults to empty.
 */
data class OnlinePaymentMehodResult(
    @b_2("data") private val paymentMethodIdList: List<Any> = ArrayList()
)
