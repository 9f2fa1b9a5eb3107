package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.model

import kl.b_2

/**
 * Both fields are nullable, so a payload missing either one still maps to this model.
 */
internal data class WebViewEventModel(
        @b_2("event") val event: String?,
        @b_2("data") val data: EventData?
)
