package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's country's Plus plan terms that the session keeps: the monthly fee and its currency,
 * whether a promotional monthly fee replaces the regular one (and its amount), the plan's
 * terms-and-conditions page, its benefits and the fields of its billing form.
 */
data class PlusPlanConfig(
    @SerializedName("hasPromotionalMonthlyFee") val hasPromotionalMonthlyFee: Boolean = false,
    @SerializedName("promotionalMonthlyFee") val promotionalMonthlyFee: Double = 0.0,
    @SerializedName("termsConditionsUrl") val termsConditionsUrl: String? = null,
    @SerializedName("monthlyFee") val monthlyFee: Double = 0.0,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("benefits") val benefits: List<Benefit> = emptyList(),
    @SerializedName("billingInfo") val billingInfo: List<BillingInfo>? = null,
) : Serializable
