package com.renretix.orderstatus.bdui.component.dto

import serialization.JsonName
import uimodels.IconResource

/**
 * Tag from JSON; only icon is optional, and border_radius arrives as a string.
 */
data class FenixTag(
    val text: String,
    val category: String,
    val size: String,
    @JsonName("border_radius")
    private val borderRadius: String,
    private val icon: IconResource?
)
