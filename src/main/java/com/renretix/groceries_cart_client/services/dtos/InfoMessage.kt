package com.renretix.groceries_cart_client.services.dtos

import com.google.gson.JsonElement

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional; action stays an untyped JSON value rather than a fixed class.
 */
data class InfoMessage(
     @SerializedName("message")val message: String? = null,
     @SerializedName("showBehaviour") val showBehaviour: String? = null,
     @SerializedName("key") val key: String? = null,
     @SerializedName("image") val image: String? = null,
     @SerializedName("toastType") val toastType: String? = null,
     @SerializedName("action") val action: JsonElement? = null,
     @SerializedName("tracking") val tracking: Map<String, List<Tracking>>? = null
)
