package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

/**
 * Each constant is mapped to its exact uppercase wire name via SerializedName.
 */
enum class MessageType {
    @SerializedName("DIALOG")
    DIALOG,

    @SerializedName("TOAST")
    TOAST
}
