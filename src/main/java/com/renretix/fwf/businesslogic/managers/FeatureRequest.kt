package com.renretix.fwf.businesslogic.managers

import com.renretix.fwf.businesslogic.config.FwfProjectToken

/**
 * One feature asked for through [MultiFwfBuilder]: the project it belongs to (null: the app's own),
 * how to fetch it and who gets the answer.
 */
class FeatureRequest(
    val token: FwfProjectToken?,
    val forceRequest: Boolean,
    val acceptMockResponse: Boolean,
    val loadRequestBodyTemplate: Boolean?,
    val useCache: Boolean,
    val onResponse: ((FwfResponse) -> Unit)?
)
