/*
 * Holds the rider review-delay flag, which Gson reads from the "rider-review-delay-od" key.
 */
package com.renretix.models.models.orderstatus.orderstatusreview

import com.google.gson.annotations.SerializedName

data class FlagResult(
    @SerializedName("rider-review-delay-od")
    private val reviewDelay: ReviewDelayFlag,
)
