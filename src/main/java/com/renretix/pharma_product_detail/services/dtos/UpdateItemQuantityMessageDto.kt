/*
 * Holds the message text, read from the "text" key, that comes with an item quantity update.
 */
package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

data class UpdateItemQuantityMessageDto(
    @SerializedName("text")
    val text: String? = null
)
