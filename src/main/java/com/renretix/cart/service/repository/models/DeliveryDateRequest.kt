/*
 * Mutable request body whose JSON keys asap, controlCapacity and date default to false, false and
 * null.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

data class DeliveryDateRequest(
    @SerializedName("asap") var asap: Boolean = false,
    @SerializedName("controlCapacity") var controlCapacity: Boolean = false,
    @SerializedName("date") var date: String? = null
)
