package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's country's Plus plan terms that the session keeps: whether a promotional monthly fee
 * replaces the regular one (and its amount), and the plan's terms-and-conditions page.
 */
data class PlusPlanConfig(
    @SerializedName("hasPromotionalMonthlyFee") val hasPromotionalMonthlyFee: Boolean = false,
    @SerializedName("promotionalMonthlyFee") val promotionalMonthlyFee: Double = 0.0,
    @SerializedName("termsConditionsUrl") val termsConditionsUrl: String? = null,
) : Serializable
