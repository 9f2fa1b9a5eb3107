package com.renretix.orderstatus.bdui.component.centeredchildcomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import componentcontent.ComponentContent
import serialization.JsonName

/**
 * Only content style and spacing are exposed through ComponentContent; the two color fields are
 * kept but have no getter here.
 */
data class CenteredChild(
    @JsonName("content_style")
    private val contentStyle: ContentStyle?,
    @JsonName("spacing")
    private val spacing: String?,
    @JsonName("component_color")
    private val componentColor: String?,
    @JsonName("content_color")
    private val contentColor: String?
) : ComponentContent {
    override fun getContentStyle(): ContentStyle? = contentStyle
    override fun getSpacing(): String? = spacing
}
