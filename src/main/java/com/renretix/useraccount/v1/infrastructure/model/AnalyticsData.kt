/*
 * Holds tracking text, a gclid and a click date as nullable strings, which Gson maps to the same
 * JSON keys.
 */
package com.renretix.useraccount.v1.infrastructure.model

import com.google.gson.annotations.SerializedName

data class AnalyticsData(
    @SerializedName("rawTracking")
    var rawTracking: String?,
    @SerializedName("gclid")
    var gclid: String?,
    @SerializedName("clickDate")
    var clickDate: String?,
)
