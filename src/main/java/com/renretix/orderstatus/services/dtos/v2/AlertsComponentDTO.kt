package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * Alerts stay disabled unless the payload sets is_enabled to true.
 */
data class AlertsComponentDTO(
    @JsonName("is_enabled")
    val isEnabled: Boolean = false,
)
