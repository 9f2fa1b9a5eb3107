/*
 * Serializable web view target with a required url, a nullable type and callback, and
 * ActionQueryParams read from query_params.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WebViewData(
    val type: String?,
    val url: String,
    val callback: String?,
    @SerializedName("query_params")
    val queryParams: ActionQueryParams?
) : Serializable
