/*
 * Holds the display state of one modality choice button, including an optional second subtitle and
 * its click callback.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Stable

@Stable
data class UiModalityButton(
    val title: String,
    val firstSubtitle: String,
    val secondarySubtitle: String?,
    val showPlusLogo: Boolean,
    val isHighlighted: Boolean,
    val isEnabled: Boolean,
    @get:Stable
    val onClick: () -> Unit
)
