package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.FenixTransitionTheme

/**
 * Uses FenixTransitionTheme when no provider exists; static, so replacing the value invalidates
 * the entire provided subtree.
 */
val LocalTransitionTheme: ProvidableCompositionLocal<TransitionTheme> = staticCompositionLocalOf<TransitionTheme> {
    FenixTransitionTheme
}
