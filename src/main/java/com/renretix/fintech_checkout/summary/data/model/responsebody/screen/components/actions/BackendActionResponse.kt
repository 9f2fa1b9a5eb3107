package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.google.gson.annotations.SerializedName

/**
 * Response from the perform backend action.
 *
 * @property responseType the response type.
 * @property preventReload prevent page reload when success action
 */
public data class BackendActionResponse(
    @SerializedName("response_type")
    val responseType: String?,
    @SerializedName("prevent_reload")
    val preventReload: Boolean?,
)
