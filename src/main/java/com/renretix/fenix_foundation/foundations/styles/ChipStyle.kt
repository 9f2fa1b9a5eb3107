/*
 * Describes how a chip looks as a base style of sizes plus a composable lookup that maps an
 * interaction state to per-state colors and typography. The selected() and unselected() factories
 * read sizes from LocalSizingTheme when they are called. They give both chips the same geometry
 * and differ only in the colors their getState lambdas choose. Resolving a state means calling
 * forState, which runs getState and merges its result over the base style into a flat ChipStyle.
 * Both getState and forState are composable, so they must run during composition.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The five styling defaults read FenixColorTheme and FenixTypographyTheme directly rather than the
 * composition locals, so they do not follow a theme provided through LocalColorTheme. The
 * factories below never set them, so they only show through when a state style leaves a value null
 * or the base style is drawn without forState.
 */
data class ChipStyle(
        val shapeHeight: Dp,
        val borderRadius: Dp,
        val paddingLeft: Dp,
        val paddingRight: Dp,
        val gap: Dp,
        val iconSize: Dp,
        val borderWidth: Dp,
        val typographicStyle: Typography = FenixTypographyTheme.textBaseMedium,
        val textColor: Color = FenixColorTheme.textColorActionEnabledInverted,
        val surfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionSelectedDisabled,
        val iconColor: Color = FenixColorTheme.iconColorActionDisabledInverted,
        val strokeColor: Color = FenixColorTheme.shapeColorSurfaceActionSelectedDisabled,
        val getState: @Composable (State) -> ChipStateStyle
) {
    /**
     * Each getState lambda in the factories maps all four states in an exhaustive when, so adding
     * a state here forces every factory to handle it.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        disabled
    }

    /**
     * Both factories read sizes from the sizing theme when called, while colors are read later,
     * each time getState runs.
     */
    companion object {
        /**
         * In every state the surface and stroke use the same token, so the border is drawn in the
         * fill color. Text stays textColorActionEnabledInverted even when disabled; only the icon
         * color switches to a disabled token.
         */
        @Composable
        fun selected() = ChipStyle(
                shapeHeight = LocalSizingTheme.current.shapeSizeAction07,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacing04,
                paddingRight = LocalSizingTheme.current.spacing04,
                gap = LocalSizingTheme.current.spacing02,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                getState = {
                    when (it) {
                        // Hover and pressed differ from enabled only in the surface and stroke
                        // token; icon, text and typography stay the same.
                        State.enabled -> ChipStateStyle(
                                iconColor = LocalColorTheme.current.iconColorActionSelectedInverted,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                                strokeColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                                textColor = LocalColorTheme.current.textColorActionEnabledInverted,
                                typographicStyle = LocalTypographyTheme.current.textBaseMedium,
                        )
                        State.hover -> ChipStateStyle(
                                iconColor = LocalColorTheme.current.iconColorActionSelectedInverted,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedHover,
                                strokeColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedHover,
                                textColor = LocalColorTheme.current.textColorActionEnabledInverted,
                                typographicStyle = LocalTypographyTheme.current.textBaseMedium,
                        )
                        State.pressed -> ChipStateStyle(
                                iconColor = LocalColorTheme.current.iconColorActionSelectedInverted,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedPressed,
                                strokeColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedPressed,
                                textColor = LocalColorTheme.current.textColorActionEnabledInverted,
                                typographicStyle = LocalTypographyTheme.current.textBaseMedium,
                        )
                        State.disabled -> ChipStateStyle(
                                iconColor = LocalColorTheme.current.iconColorActionDisabledInverted,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedDisabled,
                                strokeColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedDisabled,
                                textColor = LocalColorTheme.current.textColorActionEnabledInverted,
                                typographicStyle = LocalTypographyTheme.current.textBaseMedium,
                        )
                    }
                }
        )
        /**
         * Sizes match selected() exactly, so switching a chip between selected and unselected
         * changes only its colors, not its dimensions. Unlike selected(), the stroke has its own
         * token per state, separate from the surface.
         */
        @Composable
        fun unselected() = ChipStyle(
                shapeHeight = LocalSizingTheme.current.shapeSizeAction07,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacing04,
                paddingRight = LocalSizingTheme.current.spacing04,
                gap = LocalSizingTheme.current.spacing02,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                getState = {
                    when (it) {
                        // Text uses the Loud variant for enabled and hover, but pressed switches
                        // to textColorActionPressedDefault.
                        State.enabled -> ChipStateStyle(
                                iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                                textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                                typographicStyle = LocalTypographyTheme.current.textBaseMedium,
                        )
                        State.hover -> ChipStateStyle(
                                iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                                textColor = LocalColorTheme.current.textColorActionHoverLoud,
                                typographicStyle = LocalTypographyTheme.current.textBaseMedium,
                        )
                        State.pressed -> ChipStateStyle(
                                iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                                textColor = LocalColorTheme.current.textColorActionPressedDefault,
                                typographicStyle = LocalTypographyTheme.current.textBaseMedium,
                        )
                        // Every color here uses a disabled token, whereas the selected disabled
                        // state keeps the enabled text color.
                        State.disabled -> ChipStateStyle(
                                iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                                textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                                typographicStyle = LocalTypographyTheme.current.textBaseMedium,
                        )
                    }
                }
        )
    }

    // Values set by the state style win; the rest fall back to this style.
    @Composable
    fun forState(state: State): ChipStyle {
        // getState reads LocalColorTheme.current at this call, so colors reflect the theme in
        // effect where forState is called, not where the factory ran. For example,
        // selected().forState(State.hover) yields surface and stroke
        // shapeColorSurfaceActionSelectedHover, while height, padding and the other sizes come
        // from the base, since the factory state styles name only colors and typography.
        val currentState = getState(state)
        // getState is carried over, so the result can be resolved again. Resolving an
        // already-resolved style falls back to the previous state's merged values, not to the
        // original base, wherever the new state style leaves a field null.
        return ChipStyle(
                shapeHeight = currentState.shapeHeight ?: this.shapeHeight,
                borderRadius = currentState.borderRadius ?: this.borderRadius,
                paddingLeft = currentState.paddingLeft ?: this.paddingLeft,
                paddingRight = currentState.paddingRight ?: this.paddingRight,
                gap = currentState.gap ?: this.gap,
                iconSize = currentState.iconSize ?: this.iconSize,
                borderWidth = currentState.borderWidth ?: this.borderWidth,

                typographicStyle = currentState.typographicStyle ?: this.typographicStyle,
                textColor = currentState.textColor ?: this.textColor,
                surfaceColor = currentState.surfaceColor ?: this.surfaceColor,
                iconColor = currentState.iconColor ?: this.iconColor,
                strokeColor = currentState.strokeColor ?: this.strokeColor,

                getState = this.getState
        )
    }
}
