package com.renretix.qc_modals.domain.models

import com.renretix.alchemist_one.engine.ui.ComposableChild

/** The modal asked for: the screen [id], where the user is, and the shop whose cart its product cards fill. */
data class AlchemistRequest(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val vendorId: Long,
)

/** A resolved modal: its [title] and the [components] it shows, top to bottom. */
data class AlchemistComponent(
    val title: String?,
    val components: List<ComposableChild>,
)
