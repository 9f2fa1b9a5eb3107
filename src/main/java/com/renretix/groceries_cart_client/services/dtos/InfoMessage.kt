package com.renretix.groceries_cart_client.services.dtos

import com.google.gson.j_2

import serialization.JsonName

/**
 * Every field is optional; action stays an untyped j_2 value rather than a fixed class.
 */
data class InfoMessage(
     @JsonName("message")val message: String? = null,
     @JsonName("showBehaviour") val showBehaviour: String? = null,
     @JsonName("key") val key: String? = null,
     @JsonName("image") val image: String? = null,
     @JsonName("toastType") val toastType: String? = null,
     @JsonName("action") val action: j_2? = null,
     @JsonName("tracking") val tracking: Map<String, List<Tracking>>? = null
)
