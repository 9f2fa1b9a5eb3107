package com.renretix.fenix_bdui.v2.components.presearchlist

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * A titled list of pre-search items (its children) of one section ([type]: "RECENT" lets the user
 * delete items). When [isExpandable], only [collapsedQuantity] items show until the user expands
 * it with the button labelled [collapsedLabel] ([expandedLabel] collapses it again).
 */
data class PreSearchListContent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("isExpandable")
    val isExpandable: Boolean? = null,
    @SerializedName("collapsedQuantity")
    val collapsedQuantity: Int? = null,
    @SerializedName("collapsedLabel")
    val collapsedLabel: String? = null,
    @SerializedName("expandedLabel")
    val expandedLabel: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
