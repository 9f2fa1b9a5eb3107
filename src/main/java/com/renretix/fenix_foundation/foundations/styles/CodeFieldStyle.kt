/*
 * Defines how a code-entry field is styled: a data class holds base border, text and surface
 * values, plus a composable function that maps each field state to a CodeFieldStateStyle. The base
 * fields default to values from FenixColorTheme, FenixSizingTheme and FenixTypographyTheme. The
 * per-state values are read from the LocalColorTheme, LocalSizingTheme and LocalTypographyTheme
 * composition locals only when getState runs. Callers build an instance with create() inside a
 * composable, then call getState with the current State during composition.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable


import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Every field except getState has a default, so getState is the only argument a caller must
 * supply.
 */
internal data class CodeFieldStyle(
    val borderColor: Color = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
    val borderWidth: Dp = FenixSizingTheme.borderWidthThin,
    val borderRadius: Dp = FenixSizingTheme.borderRadiusDefault,
    val typographyStyle: Typography = FenixTypographyTheme.textTitleLarge,
    val typographyColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val shapeColor: Color = FenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
    private val placeholderTypographyColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    // Resolves the visual style to use for each field state.
    val getState: @Composable (CodeFieldStyle.State) -> CodeFieldStateStyle
) {

    /**
     * The when in create() returns a value and names all five states, so adding a state here will
     * not compile until a matching branch is added there.
     */
    internal enum class State {
        enabled,
        hover,
        active,
        error,
        disabled
    }

    companion object {
        /**
         * Nothing is read from the composition locals here or cached with remember, so each call
         * builds a new lambda and a new style object.
         */
        @Composable
        fun create(): CodeFieldStyle {
            // Because the lambda is composable, each LocalX.current read uses the theme in effect
            // where getState is invoked, not where create() was called.
            val getState: @Composable (CodeFieldStyle.State) -> CodeFieldStateStyle = { state ->
                when (state) {
                    // Baseline state; hover and error change only a few of these values.
                    State.enabled -> CodeFieldStateStyle(
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                        borderWidth = LocalSizingTheme.current.borderWidthThin,
                        borderRadius = LocalSizingTheme.current.borderRadiusDefault,
                        typographyStyle = LocalTypographyTheme.current.textTitleLarge,
                        typographyColor = LocalColorTheme.current.textColorActionEnabledLoud,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet
                    )
                    // Same as enabled except the border colour and text colour, which switch to
                    // hover tokens.
                    State.hover -> CodeFieldStateStyle(
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        borderWidth = LocalSizingTheme.current.borderWidthThin,
                        borderRadius = LocalSizingTheme.current.borderRadiusDefault,
                        typographyStyle = LocalTypographyTheme.current.textTitleLarge,
                        typographyColor = LocalColorTheme.current.textColorActionHoverLoud,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet
                    )
                    // The placeholderColor is null only in this state, so any consumer of
                    // CodeFieldStateStyle must handle a missing placeholder colour.
                    State.active -> CodeFieldStateStyle(
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionActivatedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidthThin,
                        borderRadius = LocalSizingTheme.current.borderRadiusDefault,
                        typographyStyle = LocalTypographyTheme.current.textTitleLarge,
                        typographyColor = LocalColorTheme.current.textColorActionActivatedLoud,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        placeholderColor = null
                    )
                    // The only state that uses borderWidthThick; every other state uses
                    // borderWidthThin.
                    State.error -> CodeFieldStateStyle(
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionErrorDefault,
                        borderWidth = LocalSizingTheme.current.borderWidthThick,
                        borderRadius = LocalSizingTheme.current.borderRadiusDefault,
                        typographyStyle = LocalTypographyTheme.current.textTitleLarge,
                        typographyColor = LocalColorTheme.current.textColorActionEnabledLoud,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        placeholderColor = LocalColorTheme.current.textColorActionEnabledQuiet
                    )
                    // Uses disabled tokens for border, text and placeholder, but keeps the same
                    // surface colour as every other state.
                    State.disabled -> CodeFieldStateStyle(
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        borderWidth = LocalSizingTheme.current.borderWidthThin,
                        borderRadius = LocalSizingTheme.current.borderRadiusDefault,
                        typographyStyle = LocalTypographyTheme.current.textTitleLarge,
                        typographyColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        placeholderColor = LocalColorTheme.current.textColorActionDisabledDefault
                    )
                }
            }

            // Only getState is passed, so the top-level fields keep defaults read from the Fenix
            // theme values rather than from the composition locals.
            return CodeFieldStyle(getState = getState)
        }
    }
}
