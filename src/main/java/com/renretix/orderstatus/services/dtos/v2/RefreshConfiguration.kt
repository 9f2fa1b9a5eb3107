/*
 * Carries the refresh interval in milliseconds, null when update_rate_millis is absent.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class RefreshConfiguration(@SerializedName("update_rate_millis") val updateRate: Long?)
