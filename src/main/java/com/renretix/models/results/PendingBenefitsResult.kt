/*
 * Gson-mapped list of pending LoyaltyBenefit entries read from JSON key orders, with a success
 * flag and an integer total.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.loyalty.LoyaltyBenefit

data class PendingBenefitsResult(
    @SerializedName("orders")
    val pendingBenefits: List<LoyaltyBenefit>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("total")
    val total: Int
) : WSResult()
