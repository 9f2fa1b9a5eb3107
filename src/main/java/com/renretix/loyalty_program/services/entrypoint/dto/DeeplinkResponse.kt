/*
 * Turns the Gson-mapped deeplink payload into the domain DeeplinkResult and fills in defaults for
 * missing fields.
 */
package com.renretix.loyalty_program.services.entrypoint.dto

import com.renretix.loyalty_program.domain.model.DeeplinkResult
import com.google.gson.annotations.SerializedName

internal data class DeeplinkResponse(
    @SerializedName("type") private val type: String?,
    @SerializedName("deeplink") private val deeplink: String?,
    @SerializedName("feedback") private val feedback: FeedbackResponse?,
) {
    /**
     * The type is matched to enum names after uppercasing, so "webView" gives WEBVIEW; a null or
     * unknown type also falls back to WEBVIEW.
     */
    fun toDeeplinkResult(): DeeplinkResult {
        return DeeplinkResult(
            type = DeeplinkResult.Type.entries.find { it.name == type?.uppercase() } ?: DeeplinkResult.Type.WEBVIEW,
            deeplink = deeplink ?: "",
            feedback = feedback,
        )
    }
}
