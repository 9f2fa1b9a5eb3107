/*
 * Exposes each theme composition local through a composable getter returning its current value, so
 * reads must happen inside composition.
 */
package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

public object ThemeScope {
    @get:Composable
    public val colors: ColorTheme
        get() = LocalColorTheme.current

    @get:Composable
    public val sizes: SizingTheme
        get() = LocalSizingTheme.current

    /**
     * Read-only composable getters, which Compose can call without emitting a composition group of
     * their own.
     */
    @get:ReadOnlyComposable
    @get:Composable
    public val typographies: TypographyTheme
        get() = LocalTypographyTheme.current

    @get:ReadOnlyComposable
    @get:Composable
    public val icons: IconTheme
        get() = LocalIconTheme.current

    @get:ReadOnlyComposable
    @get:Composable
    public val opacities: OpacityTheme
        get() = LocalOpacityTheme.current
}
