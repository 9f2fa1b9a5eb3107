/*
 * Gson-mapped payment method record. JSON keys match the property names, and every field has a
 * default.
 */
package com.renretix.review.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

class PaymentMethod(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("description") val description: String = String.empty(),
    @SerializedName("online") val online: Boolean = false
)
