/*
 * Declares opacity tokens: opacity0 to opacity100 in steps of ten plus three named ones, each an
 * Opacity wrapping a Float, supplied by a concrete theme and carried by LocalOpacityTheme.
 */
package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.FenixOpacityTheme

/**
 * Reads without a provider get FenixOpacityTheme.
 */
public val LocalOpacityTheme: ProvidableCompositionLocal<OpacityTheme> =
    staticCompositionLocalOf { FenixOpacityTheme }

public abstract class OpacityTheme {
    public abstract val opacity0: Opacity
    public abstract val opacity10: Opacity
    public abstract val opacity20: Opacity
    public abstract val opacity30: Opacity
    public abstract val opacity40: Opacity
    public abstract val opacity50: Opacity
    public abstract val opacity60: Opacity
    public abstract val opacity70: Opacity
    public abstract val opacity80: Opacity
    public abstract val opacity90: Opacity
    public abstract val opacity100: Opacity

    /**
     * The named ones are separate abstract slots, not aliases of the scale, so a theme may give
     * them any value.
     */
    public abstract val opacityDefault: Opacity
    public abstract val opacityNone: Opacity
    public abstract val opacityDisabled: Opacity

    /**
     * The Float is wrapped as is, with no clamping or range check.
     */
    @Stable
    @JvmInline
    public value class Opacity(
        public val opacity: Float
    )
}
