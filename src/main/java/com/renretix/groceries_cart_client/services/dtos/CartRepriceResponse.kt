/*
 * Reads a reprice reply from JSON and turns it into a CartRepriceResult through toOperationResult.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.renretix.groceries_cart_client.businesslogic.models.CartRepriceResult
import com.renretix.groceries_cart_client.businesslogic.models.OperationResult

import com.google.gson.annotations.SerializedName

data class CartRepriceResponse(
    @SerializedName("basketId") private val cartGuid : String,
    @SerializedName("result") val result : String,
    @SerializedName("error") private val error : String? = null
) {
    /**
     * Only a result equal to SUCCESS.toString() gives SUCCESS; any other string gives ERROR, with
     * basket id and error passed through.
     */
    fun toOperationResult() = CartRepriceResult(
        cartGuid,
        if(result == OperationResult.SUCCESS.toString()) OperationResult.SUCCESS else OperationResult.ERROR,
        error
    )
}
