package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One of the user's Plus subscriptions: its plan, fee, state, next charge date and benefits. */
data class Subscription(
    @SerializedName("planId") val planId: Int = 0,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("monthlyFee") val monthlyFee: Double = 0.0,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("status") val status: Status? = null,
    @SerializedName("chargeDate") val chargeDate: String? = null,
    @SerializedName("benefits") val benefits: List<Benefit>? = null,
) : Serializable
