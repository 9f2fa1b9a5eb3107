/*
 * Holds the content of a centered child component, deserialized from JSON with Gson, and exposes
 * its content style and spacing through ComponentContent.
 */
package com.renretix.orderstatus.bdui.component.centeredchildcomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import componentcontent.ComponentContent
import com.google.gson.annotations.SerializedName

data class CenteredChild(
    @SerializedName("content_style")
    private val contentStyle: ContentStyle?,
    @SerializedName("spacing")
    private val spacing: String?,
    @SerializedName("component_color")
    private val componentColor: String?,
    @SerializedName("content_color")
    private val contentColor: String?
) : ComponentContent {
    override fun getContentStyle(): ContentStyle? = contentStyle
    override fun getSpacing(): String? = spacing
}
