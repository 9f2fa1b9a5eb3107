/*
 * A Gson-mapped key and value string pair from JSON fields key and value.
 */
package com.renretix.order_confirmation.services.dtos

import com.google.gson.annotations.SerializedName

data class OrderConfirmationResource(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
)
