package com.renretix.home_ui_components.components.list.horizontal.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.google.gson.annotations.SerializedName

/**
 * Look of a horizontal list: its style [type] and [size] tokens.
 */
data class HorizontalListConfigDTO(
    @SerializedName("type") val type: String? = null,
    @SerializedName("size") val size: String? = null,
)

/**
 * How a horizontal list lays out its children: [columns] home grid columns each.
 */
data class ChildrenConfigDTO(
    @SerializedName("columns") val columns: Int? = null,
)

/**
 * A horizontal list's header, background and look, as its view draws them.
 */
interface HorizontalListData {
    val title: TextDTO?
    val subtitle: TextDTO?
    val backgroundImage: String?
    val backgroundColor: String?
    val collectionSpacer: Int?
    val style: HorizontalListConfigDTO?
}

/**
 * How a horizontal list lays out its children.
 */
interface HorizontalListContent {
    val layout: ChildrenConfigDTO?
}

/**
 * Nullable horizontal list payload. Both background fields are raw strings, spacer is an optional
 * Int, and config and children_config are mapped to separate types.
 */
data class HorizontalListDTO(
    @SerializedName("title") override val title: TextDTO?,
    @SerializedName("subtitle") override val subtitle: TextDTO?,
    @SerializedName("background_image") override val backgroundImage: String?,
    @SerializedName("background_color") override val backgroundColor: String?,
    @SerializedName("spacer") override val collectionSpacer: Int?,
    @SerializedName("config") override val style: HorizontalListConfigDTO?,
    @SerializedName("children_config") override val layout: ChildrenConfigDTO?,
) : ComponentContent, HorizontalListData, HorizontalListContent
