/*
 * Holds an info message with its show behaviour, key and toast type; every field defaults to null,
 * so any absent key stays null.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class InfoMessage(
    @SerializedName("message") val message: String? = null,
    @SerializedName("showBehaviour") val showBehaviour: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("toastType") val toastType: String? = null,
)
