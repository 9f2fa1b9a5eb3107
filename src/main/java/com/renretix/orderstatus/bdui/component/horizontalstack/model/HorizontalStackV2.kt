/*
 * Gson model of a horizontal stack that maps content_style, spacing, component_color and
 * content_color from JSON and provides the style and spacing that HorizontalStack requires.
 */
package com.renretix.orderstatus.bdui.component.horizontalstack.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import horizontalstack.HorizontalStack
import com.google.gson.annotations.SerializedName

data class HorizontalStackV2(
    @SerializedName("content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName("spacing")
    override val spacing: String?,
    @SerializedName("component_color")
    val componentColor: String?,
    @SerializedName("content_color")
    val contentColor: String?,
) : HorizontalStack<ComponentStyle>
