/*
 * Declares three Miscellaneous slots, default, inverted and angleDefault, each wrapping a String;
 * every concrete theme supplies them and LocalMiscTheme carries the active one.
 */
package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.FenixMiscTheme

/**
 * Reads without a provider get FenixMiscTheme.
 */
public val LocalMiscTheme: ProvidableCompositionLocal<MiscTheme> =
    staticCompositionLocalOf { FenixMiscTheme }

public abstract class MiscTheme {
    public abstract val default: Miscellaneous
    public abstract val inverted: Miscellaneous
    public abstract val angleDefault: Miscellaneous

    /**
     * Equality compares the wrapped String, and nothing checks its content.
     */
    @Stable
    @JvmInline
    public value class Miscellaneous(
        public val miscellaneous: String
    )
}
