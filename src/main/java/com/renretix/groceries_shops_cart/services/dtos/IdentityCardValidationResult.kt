/*
 * Status and message strings mapped by Gson to the "status" and "message" keys, each defaulting to
 * String.empty().
 */
package com.renretix.groceries_shops_cart.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class IdentityCardValidationResult(
    @SerializedName("status") var status: String = String.empty(),
    @SerializedName("message") var message: String = String.empty()
)
