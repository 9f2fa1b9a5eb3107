package com.renretix.fenix.businesscomponents.food

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Style of [FenixSuggestedConfigurationSwitch], filled in from the theme by the component's
 * default argument: row paddings, the three texts (title, subtitle, read more / read less), the
 * gap before the switch, the gap between title and subtitle, and the row's background.
 */
data class FenixSuggestedConfigurationSwitchStyle(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val titleTextStyle: Typography,
    val subtitleTextStyle: Typography,
    val expandTextStyle: Typography,
    val titleTextColor: Color,
    val subtitleTextColor: Color,
    val expandTextColor: Color,
    val spacedBy: Dp,
    val subtitleSpacing: Dp,
    val backgroundColor: Color,
)
