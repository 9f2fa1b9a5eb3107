package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

/**
 * The data of a PERFORM_BACKEND_ACTION action: the request the summary sends to the backend
 * (path, method, body and timeout) and what the answer holds (its type and whether the screen is
 * reloaded after it).
 */
data class PerformBackendActionDataDto(
    val backendActionRequest: BackendActionRequest?,
    val responseMetadataDto: BackendActionResponse?,
)
