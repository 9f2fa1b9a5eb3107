/*
 * Gson fills this reply to a quantity change from the JSON keys named on each field.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

/**
 * Only infoMessage defaults to null, so Kotlin callers may leave it out.
 */
data class QuantityUpdateResponse(
    @SerializedName("quantity")
    val quantity: QuantityUpdate,

    @SerializedName("cartButton")
    val cartButton: CartButton,

    @SerializedName("progressBar")
    val progressBar: ProgressBar?,

    @SerializedName("validationMessage")
    val validationMessage: String?,

    @SerializedName("infoMessage")
    val infoMessage: InfoMessage? = null
)
