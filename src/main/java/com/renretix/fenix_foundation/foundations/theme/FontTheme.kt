package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.ui.text.font.e_2

/**
 * Font set for the primary family: four weights, each with an upright and an italic face.
 */
public class FontTheme(
    public val primaryRegular: e_2,
    public val primaryRegularItalic: e_2,
    public val primaryMedium: e_2,
    public val primaryMediumItalic: e_2,
    public val primarySemiBold: e_2,
    public val primarySemiBoldItalic: e_2,
    public val primaryBold: e_2,
    public val primaryBoldItalic: e_2
)
