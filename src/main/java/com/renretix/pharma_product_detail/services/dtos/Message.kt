package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Holds a message's text and its toast type, which may be null.
 */
data class Message(
    @SerializedName("message")
    val message: String,
    @SerializedName("toastType")
    val toastType: String?
)
