package com.renretix.fenix.businesscomponents.food

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Style of [FenixIncentivesPlusCard], filled in from the theme by the card's default argument:
 * the spacer next to the plus icon, the text colours, the card surface and its spacings and radius.
 */
data class IncentivePlusCardStyle(
    val spacerWidth: Dp,
    val titleColor: Color,
    val descriptionColor: Color,
    val backgroundColor: Color,
    val spacing: Dp,
    val padding: Dp,
    val borderRadius: Dp,
)
