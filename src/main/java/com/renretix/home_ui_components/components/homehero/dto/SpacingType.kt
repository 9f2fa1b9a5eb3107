package com.renretix.home_ui_components.components.homehero.dto

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Each spacing level carries its Dp, read from FenixSizingTheme when the enum initializes.
 */
internal enum class SpacingType(val value: Dp) {
    NONE(FenixSizingTheme.spacingComponentNone),
    SMALL(FenixSizingTheme.spacingComponentSmall),
    MEDIUM(FenixSizingTheme.spacingComponentMedium)
}
