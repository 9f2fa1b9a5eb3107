/*
 * Holds a highlight's title, subtitle, style and optional image URL, colour strings and config,
 * each bound to its JSON key by Gson.
 */
package com.renretix.home_ui_components.components.highlight.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

import com.renretix.home_ui_components.components.core.dto.ComponentConfig

import com.google.gson.annotations.SerializedName
/**
 * Image URL and both colours default to null, while title, subtitle, style and config have no
 * default.
 */
data class HighlightDTO(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("style") val style: String,
    @SerializedName("config") val config: ComponentConfig?,
) : ComponentContent
