package com.renretix.models.models.orderstatus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A step of an order's timeline (confirmed, on its way...): whether it is reached, when, and
 * whether it is a passing step.
 */
data class OrderStatusState(
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("enabled") val isEnabled: Boolean = false,
    @SerializedName("transitional") val isTransitional: Boolean = false
) : Serializable
