/*
 * Defines an opacity scale as fractions of full opacity, with named aliases for special states.
 */
package com.renretix.fenix_foundation.foundations.themes

import com.renretix.fenix_foundation.foundations.theme.OpacityTheme

public val FenixOpacityTheme = object : OpacityTheme() {
    // Each step name is a percentage of its value: opacity70 holds 70 / 100 = 0.7f.
    override val opacity100: OpacityTheme.Opacity = OpacityTheme.Opacity(1f)
    override val opacity90: OpacityTheme.Opacity = OpacityTheme.Opacity(0.9f)
    override val opacity80: OpacityTheme.Opacity = OpacityTheme.Opacity(0.8f)
    override val opacity70: OpacityTheme.Opacity = OpacityTheme.Opacity(0.7f)
    override val opacity60: OpacityTheme.Opacity = OpacityTheme.Opacity(0.6f)
    override val opacity50: OpacityTheme.Opacity = OpacityTheme.Opacity(0.5f)
    override val opacity40: OpacityTheme.Opacity = OpacityTheme.Opacity(0.4f)
    override val opacity30: OpacityTheme.Opacity = OpacityTheme.Opacity(0.3f)
    override val opacity20: OpacityTheme.Opacity = OpacityTheme.Opacity(0.2f)
    override val opacity10: OpacityTheme.Opacity = OpacityTheme.Opacity(0.1f)
    override val opacity0: OpacityTheme.Opacity =  OpacityTheme.Opacity(0f)
    // Same value as opacity0, so both names give full transparency.
    override val opacityNone: OpacityTheme.Opacity =  OpacityTheme.Opacity(0f)
    // Matches opacity30 at 0.3f rather than adding a separate level.
    override val opacityDisabled: OpacityTheme.Opacity = OpacityTheme.Opacity(0.3f)
    // Matches opacity100, fully opaque.
    override val opacityDefault: OpacityTheme.Opacity = OpacityTheme.Opacity(1f)
}
