/*
 * Holds the sizes and colors for a deduplication component and resolves them for an interaction
 * state. resolve calls the state lambda and builds a copy in which each non-null field of the
 * returned DeduplicationStyleValues replaces the base value, while a null field keeps it. default
 * builds the base from LocalSizingTheme and FenixColorTheme and supplies a lambda that reads
 * LocalColorTheme for each state. resolve and the lambda are composable, so both must run during
 * composition.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

public data class DeduplicationStyle(
    public val borderRadius: Dp,
    public val borderWidth: Dp,
    public val roundedCornerShape: Dp,
    public val buttonStartPadding: Dp,
    public val buttonTopPadding: Dp,
    public val buttonEndPadding: Dp,
    public val buttonBottomPadding: Dp,
    public val dividerPaddingVertical: Dp,
    public val dividerPaddingHorizontal: Dp,
    public val background: Color,
    public val borderColor: Color,
    private val getState: @Composable (State) -> DeduplicationStyleValues,
) {
    @Composable
    public fun resolve(state: State): DeduplicationStyle {
        // The lambda runs at this point, so it reads the theme locals active where resolve is
        // called, not where the style was built. For example, under default(), State.hover gives
        // the hover surface color as background, while the border stays the enabled surface color.
        val values = getState(state)
        // The copy keeps the same lambda but uses the already resolved fields as its new base.
        // Resolving it again therefore layers states: any field the second state leaves null keeps
        // the first state's value, not the original base.
        return DeduplicationStyle(
            borderRadius = values.borderRadius ?: borderRadius,
            borderWidth = values.borderWidth ?: borderWidth,
            roundedCornerShape = values.roundedCornerShape ?: roundedCornerShape,
            buttonStartPadding = values.buttonStartPadding ?: buttonStartPadding,
            buttonTopPadding = values.buttonTopPadding ?: buttonTopPadding,
            buttonEndPadding = values.buttonEndPadding ?: buttonEndPadding,
            buttonBottomPadding = values.buttonBottomPadding ?: buttonBottomPadding,
            dividerPaddingVertical = values.dividerPaddingVertical ?: dividerPaddingVertical,
            dividerPaddingHorizontal = values.dividerPaddingHorizontal ?: dividerPaddingHorizontal,
            background = values.background ?: background,
            borderColor = values.borderColor ?: borderColor,
            getState = getState,
        )
    }

    public companion object {
        @Composable
        public fun default(): DeduplicationStyle {
            // The when is exhaustive over State, so adding a constant needs a branch here. Every
            // branch sets both colors and no sizes, so sizes always come from the base.
            val getState: @Composable (State) -> DeduplicationStyleValues = { state ->
                when (state) {
                    State.enabled -> {
                        // In the enabled state, border and background share one color, so the
                        // border does not stand out from the fill.
                        DeduplicationStyleValues(
                            background = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        )
                    }
                    State.hover -> {
                        DeduplicationStyleValues(
                            background = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        )
                    }
                    State.pressed -> {
                        DeduplicationStyleValues(
                            background = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            borderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        )
                    }
                    State.focused -> {
                        // Focused is the only state whose border uses the focused stroke color.
                        // Every other state keeps the enabled surface color for its border.
                        DeduplicationStyleValues(
                            background = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        )
                    }
                }
            }

            // Sizes come from the current LocalSizingTheme, but the base colors come from
            // FenixColorTheme rather than LocalColorTheme. They are overwritten on every resolve,
            // because each state sets both colors.
            return DeduplicationStyle(
                borderRadius = LocalSizingTheme.current.borderRadius03,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                roundedCornerShape = LocalSizingTheme.current.size01,
                buttonStartPadding = LocalSizingTheme.current.spacing0,
                buttonTopPadding = LocalSizingTheme.current.spacing0,
                buttonEndPadding = LocalSizingTheme.current.spacing02,
                buttonBottomPadding = LocalSizingTheme.current.spacing04,
                dividerPaddingVertical = LocalSizingTheme.current.spacing02,
                dividerPaddingHorizontal = LocalSizingTheme.current.spacing08,
                background = FenixColorTheme.shapeColorSurfaceActionDefaultFocused,
                borderColor = FenixColorTheme.shapeColorStrokeActionFocusedDefault,
                getState = getState,
            )
        }
    }

    /**
     * The constants are lower-case and are matched by name in default's when.
     */
    public enum class State {
        enabled,
        hover,
        pressed,
        focused,
    }
}
