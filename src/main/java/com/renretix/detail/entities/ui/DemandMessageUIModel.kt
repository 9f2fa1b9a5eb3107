package com.renretix.detail.entities.ui

/** The message shown for a shop's demand state. */
data class DemandMessageUIModel(
    val title: String = "",
    val description: String = "",
)
