package com.renretix.models.models.orderstatus.orderstatusreview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "rider review delay" flag of the order stats, as the server sends it: whether it is on for the
 * order and, when on, the variation that the review survey reports.
 */
class ReviewDelayFlag(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("value")
    val value: String? = null,
) : Serializable
