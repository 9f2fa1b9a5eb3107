/*
 * Holds the inputs for InternalSummaryFenixButton: hierarchy and size pick the style, hasIcon
 * counts only for Tertiary Large, and width may be null.
 */
package com.renretix.checkout_summary.ui.components.button

import com.renretix.fenix_foundation.foundations.theme.SizingTheme

data class InternalSummaryFenixButtonData(
    val hierarchy: FenixButtonHierarchy,
    val size: FenixButtonSize,
    val width: SizingTheme.Size?,
    val text: String,
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val hasIcon: Boolean = false
)
