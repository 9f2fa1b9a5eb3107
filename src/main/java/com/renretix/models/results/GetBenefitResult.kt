/*
 * Gson-mapped result pairing a success flag with one LoyaltyBenefit read from the JSON key order.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.loyalty.LoyaltyBenefit

data class GetBenefitResult(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("order")
    val order: LoyaltyBenefit
) : WSResult()
