package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.fenixIllustrationTheme

/**
 * Static local: reads without a provider get fenixIllustrationTheme, and providing a new value
 * recomposes the whole subtree.
 */
public val LocalIllustrationTheme: ProvidableCompositionLocal<IllustrationTheme> =
    staticCompositionLocalOf { fenixIllustrationTheme }
