package com.renretix.loyalty_program.services.entrypoint.dto

import com.renretix.loyalty_program.domain.model.DeeplinkResult
import serialization.JsonName

internal data class DeeplinkResponse(
    @JsonName("type") private val type: String?,
    @JsonName("deeplink") private val deeplink: String?,
    @JsonName("feedback") private val feedback: FeedbackResponse?,
) {
    /**
     * Type matching ignores case, so "webview" maps to WEBVIEW; a null or unknown type also falls
     * back to WEBVIEW, and a null deeplink becomes empty.
     */
    fun toDeeplinkResult(): DeeplinkResult {
        return DeeplinkResult(
            type = DeeplinkResult.Type.entries.find { it.name == type?.uppercase() } ?: DeeplinkResult.Type.WEBVIEW,
            deeplink = deeplink ?: "",
            feedback = feedback,
        )
    }
}
