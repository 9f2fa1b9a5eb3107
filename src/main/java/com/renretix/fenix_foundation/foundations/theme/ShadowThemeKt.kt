package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme

/**
 * Falls back to FenixShadowTheme when no provider is present; static, so changing the provided
 * value recomposes the whole subtree.
 */
val LocalShadowTheme: ProvidableCompositionLocal<ShadowTheme> = staticCompositionLocalOf { FenixShadowTheme }
