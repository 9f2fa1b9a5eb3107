/*
 * Holds layout settings for a vertical stack, read by Gson from JSON and exposed through
 * VerticalStackModel.
 */
package com.renretix.orderstatus.bdui.component.verticalstackcomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.google.gson.annotations.SerializedName
import oa2.VerticalStackModel

/**
 * componentColor lacks override, so VerticalStackModel does not declare it and code holding only
 * the interface cannot read it. Spacing and borderRadius stay unparsed strings.
 */
data class VerticalStackV2(
    @SerializedName(value = "content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName("spacing")
    override val spacing: String?,
    @SerializedName("border_radius")
    override val borderRadius: String?,
    @SerializedName(value = "component_color")
    val componentColor: String?,
    @SerializedName(value = "content_color")
    override val contentColor: String?
) : VerticalStackModel
