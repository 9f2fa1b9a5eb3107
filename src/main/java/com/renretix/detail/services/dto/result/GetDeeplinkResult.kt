/*
 * Gson-mapped deeplink lookup result: an optional target URL and an optional list of tracking
 * events.
 */
package com.renretix.detail.services.dto.result

import com.google.gson.annotations.SerializedName

data class GetDeeplinkResult (
    @SerializedName("deeplink")
    var deeplinkUrl: String? = null,
    @SerializedName("track")
    var deeplinkTracking: List<DeeplinkTracking>? = null
)
