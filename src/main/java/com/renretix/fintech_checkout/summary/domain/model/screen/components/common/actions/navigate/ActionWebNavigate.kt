/*
 * Serializable web navigation data: a nullable url, a view_name, and a params map whose values may
 * themselves be null.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActionWebNavigate(
    val url: String?,
    @SerializedName("view_name")
    val viewName: String?,
    @SerializedName("params")
    val params: Map<String, String?>?
) : Serializable
