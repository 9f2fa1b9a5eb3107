/*
 * Groups the optional quantity, progress bar and cart button parts of dynamic content; any part
 * missing from the JSON reads as null.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class DynamicContent(
    @SerializedName("quantity") val quantity: QuantityUpdate?,
    @SerializedName("progressBar") val progressBar: ProgressBar?,
    @SerializedName("cartButton") val cartButton: CartButton?
)
