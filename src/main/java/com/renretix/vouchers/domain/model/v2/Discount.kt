/*
 * Gson-mapped discount terms; the JSON key "MOV" fills mov, which defaults to 0.0.
 */
package com.renretix.vouchers.domain.model.v2

import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("MOV")
    val mov: Double = 0.0,
    val type: String,
    val max: Double? = null,
    val amount: Double,
    val currency: String
)
