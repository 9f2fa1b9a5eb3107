/*
 * Reads a left-right placeholder from JSON through Gson, carrying one style and two color strings.
 */
package com.renretix.orderstatus.bdui.component.leftrightplaceholdercomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import leftrightplaceholder.LeftRightPlaceHolderComponent
import com.google.gson.annotations.SerializedName

/**
 * Only contentStyle overrides the interface, so the two colors can be reached just through this
 * concrete type.
 */
data class LeftRightPlaceHolderV2(
    @SerializedName("content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName("component_color")
    val componentColor: String?,
    @SerializedName("content_color")
    val contentColor: String?,
) : LeftRightPlaceHolderComponent
