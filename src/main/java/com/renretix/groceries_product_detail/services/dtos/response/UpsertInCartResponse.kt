/*
 * Carries an operation result, an optional basket and dynamic content, and a list of tracking
 * events, all read from JSON by Gson.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class UpsertInCartResponse(
    @SerializedName("operationResult")
    val operationResult: OperationResult,

    @SerializedName("basket")
    val basket: GroceriesBasketResponse?,

    @SerializedName("dynamicContent")
    val dynamicContent: DynamicContent?,

    @SerializedName("tracking")
    val tracking: List<Tracking>
)
