package com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model

/**
 * What the sticky header of the joker widget shows once the widget scrolls away: [stickyTitle] (the
 * deal's top discount), [title], [subtitle] and a button labelled [stickyCtaText] that runs
 * [onStickyCtaClick].
 */
data class StickyProperties(
    val stickyTitle: String,
    val title: String,
    val subtitle: String,
    val stickyCtaText: String,
    val onStickyCtaClick: () -> Unit,
)
