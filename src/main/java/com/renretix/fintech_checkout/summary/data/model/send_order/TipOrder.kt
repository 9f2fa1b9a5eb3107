/*
 * Tip part of an order request: an optional tip id and amount.
 */
package com.renretix.fintech_checkout.summary.data.model.send_order

import com.google.gson.annotations.SerializedName

data class TipOrder(
    @SerializedName("id") private val id: String?,
    @SerializedName("amount") private val amount: Double?
)
