/*
 * Gson model with two option wrappers read from the cart and product JSON keys; either may be
 * null.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName

data class MissingProductResponse(
    @SerializedName("cart") val cartOptions: MissingProductOptionsReponse?,
    @SerializedName("product") val productOptions: MissingProductOptionsReponse?
)
