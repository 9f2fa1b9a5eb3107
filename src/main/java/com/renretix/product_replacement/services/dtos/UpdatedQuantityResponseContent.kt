/*
 * Wraps the header block inside the content object of a quantity-update response.
 */
package com.renretix.product_replacement.services.dtos

import com.google.gson.annotations.SerializedName

data class UpdatedQuantityResponseContent(
    @SerializedName("header")
    val header: UpdatedQuantityResponseHeader,
)
