package com.renretix.fenix_bdui.v2.components.presearchitem

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a pre-search item (a recent or suggested query): its texts, the image shown beside
 * them ([description] holds its URL), a sponsored [tag] and the [highlightedText] style
 * ("subTextHighlighted" or regular).
 */
data class PreSearchItemContent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("trailingText")
    val trailingText: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("highlightedText")
    val highlightedText: String? = null,
) : ComponentContent
