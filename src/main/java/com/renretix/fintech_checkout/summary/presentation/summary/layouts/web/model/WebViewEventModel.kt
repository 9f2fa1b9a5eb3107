/*
 * Top-level web view message: an event name plus an optional EventData payload, both under Gson
 * key names.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.model

import com.google.gson.annotations.SerializedName

data class WebViewEventModel(
        @SerializedName("event") val event: String?,
        @SerializedName("data") val data: EventData?
)
