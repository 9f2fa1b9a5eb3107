package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.PeyaFontTheme

/**
 * Font set for the primary family: four weights, each with an upright and an italic face.
 */
public class FontTheme(
    public val primaryRegular: FontFamily,
    public val primaryRegularItalic: FontFamily,
    public val primaryMedium: FontFamily,
    public val primaryMediumItalic: FontFamily,
    public val primarySemiBold: FontFamily,
    public val primarySemiBoldItalic: FontFamily,
    public val primaryBold: FontFamily,
    public val primaryBoldItalic: FontFamily
)


/**
 * Static local: providing a new value recomposes the whole subtree, and reads without a provider
 * get PeyaFontTheme.
 */
public val LocalFontTheme: ProvidableCompositionLocal<FontTheme> =
    staticCompositionLocalOf { PeyaFontTheme }
