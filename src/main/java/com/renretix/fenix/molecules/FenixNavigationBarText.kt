package com.renretix.fenix.molecules

import androidx.compose.ui.graphics.Color

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The class is to hold and customize the text information for the component.
 * @property text contains the text of the component.
 * @property typography configure the text style.
 * @property color sets the text color style.
 * */
data class FenixNavigationBarText(
    val text: String,
    val typography: Typography,
    val color: Color
)
