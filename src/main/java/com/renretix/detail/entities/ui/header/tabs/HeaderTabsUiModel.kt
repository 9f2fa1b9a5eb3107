package com.renretix.detail.entities.ui.header.tabs

/** A section tab of the shop detail's search header, at [position] in the strip. */
data class HeaderTabsUiModel(
    val sectionId: Long,
    val position: Long,
    val text: String,
    val selected: Boolean = false,
)
