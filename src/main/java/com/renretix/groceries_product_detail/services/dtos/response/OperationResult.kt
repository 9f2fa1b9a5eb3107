/*
 * Gson response model bundling an UpsertResult, a CartOperation and a Message, any of which may be
 * null.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class OperationResult(
    @SerializedName("result") val result: UpsertResult?,
    @SerializedName("operation") val operation: CartOperation?,
    @SerializedName("message") val message: Message?,
)
