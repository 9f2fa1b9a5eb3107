package com.renretix.food_discovery.services.dtos

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import serialization.JsonName

/**
 * Wire names come from JsonName; the "children" key fills body, so renaming the property keeps the
 * JSON key. Content defaults to null when absent.
 */
data class FDAlchemistResponseDTO(
    @field:JsonName("header") val header: List<ComponentResponse>,
    @field:JsonName("children") val body: List<ComponentResponse>,
    @field:JsonName("tracking") val tracking: List<TrackingResponseDTO>,
    @field:JsonName("content") val content: Map<String, Any>? = null
) {
    data class TrackingResponseDTO(
        val id: String,
        val properties: Map<String, Any>?,
        val componentActionId: String?,
        val trigger: String
    )
}
