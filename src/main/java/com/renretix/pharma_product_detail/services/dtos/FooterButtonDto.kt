/*
 * Holds a footer button label, which Gson reads from the "text" key.
 */
package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

data class FooterButtonDto(
    @SerializedName("text")
    val text: String? = null
)
