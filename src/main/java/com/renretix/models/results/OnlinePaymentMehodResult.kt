package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * List<Any> puts no type on the ids, and the list defaults to empty.
 */
data class OnlinePaymentMehodResult(
    @SerializedName("data") private val paymentMethodIdList: List<Any> = ArrayList()
)
