/*
 * Describes a tag read by Gson; only border_radius is renamed, and the icon may be absent.
 */
package com.renretix.orderstatus.bdui.component.dto

import com.google.gson.annotations.SerializedName
import uimodels.IconResource

data class FenixTag(
    val text: String,
    val category: String,
    val size: String,
    @SerializedName("border_radius")
    private val borderRadius: String,
    private val icon: IconResource?
)
