package com.renretix.home_ui_components.components.homehero.dto

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * Each spacing level carries its Dp, read from fenixSizingTheme when the enum initializes.
 */
internal enum class SpacingType(val value: Dp) {
    NONE(fenixSizingTheme.spacingComponentNone),
    SMALL(fenixSizingTheme.spacingComponentSmall),
    MEDIUM(fenixSizingTheme.spacingComponentMedium)
}
