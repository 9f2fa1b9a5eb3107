/*
 * Wraps the "flags" object of a stats payload so that Gson can read it into a FlagResult.
 */
package com.renretix.models.models.orderstatus.orderstatusreview

import com.google.gson.annotations.SerializedName

data class StatsResult(
    @SerializedName("flags")
    private val flags: FlagResult,
)
