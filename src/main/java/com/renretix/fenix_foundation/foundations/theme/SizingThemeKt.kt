package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Defaults to FenixSizingTheme when nothing is provided; a static local, so a new value recomposes
 * everything beneath its provider.
 */
val LocalSizingTheme: ProvidableCompositionLocal<SizingTheme> = staticCompositionLocalOf { FenixSizingTheme }
