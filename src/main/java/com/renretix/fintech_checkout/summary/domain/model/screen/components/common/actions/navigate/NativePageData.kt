/*
 * Serializable page reference with a required name and optional string query parameters, which
 * Gson reads from query_params.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NativePageData(
    val name: String,
    @SerializedName("query_params")
    val queryParams: Map<String, String>?
) : Serializable
