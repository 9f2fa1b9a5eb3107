/*
 * Payload of a web view event, mapping snake_case JSON keys to two optional flags and a query
 * string.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.model

import com.google.gson.annotations.SerializedName

data class EventData(
        @SerializedName("user_retry_enabled") val userRetryEnabled: Boolean? = false,
        @SerializedName("should_refresh_summary") val shouldRefreshSummary: Boolean? = false,
        @SerializedName("query_params") val queryParams: String,
)
