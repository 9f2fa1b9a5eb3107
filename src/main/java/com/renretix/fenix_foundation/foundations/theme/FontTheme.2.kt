package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.peyaFontTheme

/**
 * Static local: providing a new value recomposes the whole subtree, and reads without a provider
 * get peyaFontTheme.
 */
public val LocalFontTheme: ProvidableCompositionLocal<FontTheme> =
    staticCompositionLocalOf { peyaFontTheme }
