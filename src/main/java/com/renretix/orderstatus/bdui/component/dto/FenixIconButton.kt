package com.renretix.orderstatus.bdui.component.dto

import serialization.JsonName
import uimodels.IconResource

/**
 * Icon button from JSON; icon, size and style are required, while isEnabled and hasStroke may be
 * null.
 */
data class FenixIconButton(
    val icon: IconResource,
    val size: String,
    private val style: String,
    @JsonName("is_enabled") val isEnabled: Boolean?,
    @JsonName("has_stroke") val hasStroke: Boolean?
)
