/*
 * Describes an icon button read by Gson; icon, size and style use their own property names as JSON
 * keys.
 */
package com.renretix.orderstatus.bdui.component.dto

import com.google.gson.annotations.SerializedName
import uimodels.IconResource

data class FenixIconButton(
    val icon: IconResource,
    val size: String,
    private val style: String,
    @SerializedName("is_enabled") val isEnabled: Boolean?,
    @SerializedName("has_stroke") val hasStroke: Boolean?
)
