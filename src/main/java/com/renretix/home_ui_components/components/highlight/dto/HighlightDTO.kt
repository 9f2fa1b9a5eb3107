package com.renretix.home_ui_components.components.highlight.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

import config.ComponentConfig

import vm.b_2

/**
 * title, subtitle and style are non-null with no default, so they are required; the rest may be
 * missing.
 */
data class HighlightDTO(
    @b_2("title") val title: String,
    @b_2("subtitle") val subtitle: String,
    @b_2("image_url") val imageUrl: String? = null,
    @b_2("background_color") val backgroundColor: String? = null,
    @b_2("text_color") val textColor: String? = null,
    @b_2("style") val style: String,
    @b_2("config") val config: ComponentConfig?,
) : ComponentContent
