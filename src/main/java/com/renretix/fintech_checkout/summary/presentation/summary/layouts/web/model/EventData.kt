package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.model

import kl.b_2

/**
 * The two flags may be absent and default to false, but query_params has no default, so it is
 * required when this is built.
 */
internal data class EventData(
        @b_2("user_retry_enabled") val userRetryEnabled: Boolean? = false,
        @b_2("should_refresh_summary") val shouldRefreshSummary: Boolean? = false,
        @b_2("query_params") val queryParams: String,
)
