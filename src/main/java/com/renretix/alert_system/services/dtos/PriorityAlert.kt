/*
 * Gson model of a priority alert: its use case, type and views, plus the alert data for each view,
 * keyed by view.
 */
package com.renretix.alert_system.services.dtos

import com.google.gson.annotations.SerializedName

data class PriorityAlert(
    @field:SerializedName("use_case")
    val useCase: String,
    @field:SerializedName("views")
    val views: List<String>,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("components_by_view")
    val componentsByView: Map<String, AlertData>
)
