/*
 * Gson model of a tracking action: JSON key event_name fills event, and attributes defaults to an
 * empty map.
 */
package com.renretix.checkout_summary.infrastructure.tracking.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActionTracking(
    @SerializedName("event_name") val event: String?,
    val attributes: Map<String, Any?>? = emptyMap()
) : Serializable
