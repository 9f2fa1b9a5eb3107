package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * Interval is in milliseconds per the JSON key; null means no rate was given.
 */
data class RefreshConfiguration(@JsonName("update_rate_millis") val updateRate: Long?)
