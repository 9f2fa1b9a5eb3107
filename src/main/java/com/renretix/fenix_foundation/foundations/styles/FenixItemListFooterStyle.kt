package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Spacings and text looks of the item list footer: the gap between its texts and its buttons, the
 * gap between stepper and button, and the left (primary) and right (secondary) texts.
 */
data class FenixItemListFooterStyle(
    val spacingBetweenTextsAndButtons: Dp,
    val spacingBetweenStepperAndButton: Dp,
    val primaryTextLevel: Typography,
    val primaryTextColor: Color,
    val secondaryTextLevel: Typography,
    val secondaryTextColor: Color,
)
