/*
 * Describes an entry point by title, image URL, type string, style, background colour string and
 * config, with snake_case JSON keys mapped by Gson.
 */
package com.renretix.home_ui_components.components.entrypoints.old.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.TextDTO

import com.renretix.home_ui_components.components.core.dto.ComponentConfig

import com.google.gson.annotations.SerializedName
/**
 * Unlike the other fields, style has no default value.
 */
data class EntryPointContentDTO(
    val title: TextDTO? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val type: String? = null,
    val style: EntryPointStyle?,
    @SerializedName("background_color") val backgroundColor: String? = null,
    val config: ComponentConfig? = null,
) : ComponentContent
