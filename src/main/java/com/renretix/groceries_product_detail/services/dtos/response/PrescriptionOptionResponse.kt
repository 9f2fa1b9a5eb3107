/*
 * Gson response model pairing a required PharmaPrescriptionCard with an optional CartButton.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class PrescriptionOptionResponse(
    @SerializedName("prescription") val prescription: PharmaPrescriptionCard,
    @SerializedName("cartButton") val cartButton: CartButton?
)
