package com.renretix.alchemist.lite.model

/**
 * What a broker load did to the component with [componentId].
 */
data class ViewStatus(
    val componentId: String,
    val status: Status
)
