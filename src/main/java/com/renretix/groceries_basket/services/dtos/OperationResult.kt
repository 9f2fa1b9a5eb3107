/*
 * Pairs an operation's result and operation name strings with an optional nested Message, all
 * parsed by Gson.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class OperationResult(
    @SerializedName("result") val result: String? = null,
    @SerializedName("operation") val operation: String? = null,
    @SerializedName("message") val message: Message? = null,
)
