/*
 * Holds a cart's delivery-date choice, read from and written to JSON by Gson under the listed
 * names.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so the choice can change after creation; date stays null until set.
 */
data class DeliveryDate(
    @SerializedName("asap") var asap: Boolean = false,
    @SerializedName("controlCapacity") var controlCapacity: Boolean = false,
    @SerializedName("date") var date: String? = null
)
