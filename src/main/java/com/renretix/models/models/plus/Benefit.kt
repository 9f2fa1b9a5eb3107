package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A benefit of a Plus plan: the minimum order value it applies from and its onboarding texts. */
data class Benefit(
    @SerializedName("mov") val mov: Double = 0.0,
    @SerializedName("planInfo") val planInfo: PlanInfo? = null,
) : Serializable
