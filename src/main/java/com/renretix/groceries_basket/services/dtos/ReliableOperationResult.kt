/*
 * Holds an operation outcome. Since result has no @SerializedName, its JSON key follows the Gson
 * naming policy.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class ReliableOperationResult(
    val result: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("message")
    val message: MessageResult?,
)
