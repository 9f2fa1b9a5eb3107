package com.renretix.home_ui_components.components.entrypointgrid.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A grid of entry points (its children, top to bottom) on its [background].
 */
interface GridContent {
    val background: Background
}

/**
 * Content of the home "entry_point_grid" component; no background draws none.
 */
data class GridEntryPointDTO(
    @SerializedName("background") override val background: Background = Background(null),
) : ComponentContent, GridContent
