/*
 * Bundles a carousel call-to-action's text, its FenixCarouselCtaType and its click callback.
 */
package com.renretix.fenix.organisms

data class FenixCarouselCta(
    val text: String,
    val type: FenixCarouselCtaType,
    val onClick: () -> Unit
)
