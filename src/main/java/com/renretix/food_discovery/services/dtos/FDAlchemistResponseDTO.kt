/*
 * Models a Gson-mapped response made of header and body component lists, tracking entries and an
 * optional free-form content map. Note that the JSON key "children" fills the property named body.
 */
package com.renretix.food_discovery.services.dtos

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.google.gson.annotations.SerializedName

data class FDAlchemistResponseDTO(
    @SerializedName("header") val header: List<ComponentResponse>,
    @SerializedName("children") val body: List<ComponentResponse>,
    @SerializedName("tracking") val tracking: List<TrackingResponseDTO>,
    @SerializedName("content") val content: Map<String, Any>? = null
) {
    data class TrackingResponseDTO(
        val id: String,
        val properties: Map<String, Any>?,
        val componentActionId: String?,
        val trigger: String
    )
}
