/*
 * Payload for the titled container, mapping "title" to its heading and "contentStyle" to optional
 * styling.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.main_categories

import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyleableContent
import components.ComponentContent
import com.google.gson.annotations.SerializedName

/**
 * Implements StyleableContent through contentStyle, which may be null.
 */
data class TitleContainerContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("contentStyle")
    override val contentStyle: ContentStyle?,
) : ComponentContent, StyleableContent
