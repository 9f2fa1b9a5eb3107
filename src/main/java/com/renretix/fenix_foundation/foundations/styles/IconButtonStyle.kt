/*
 * Describes how an icon button looks as a base set of size, color, shadow and opacity values plus
 * a composable lookup that gives overrides for each state. The companion also builds the preset
 * styles from the current theme. A caller gets a preset from one of the factories, which read
 * sizing, shadow and icon color from the composition locals when the factory runs. The caller then
 * calls resolve with an interaction state to get one merged style for that state. Resolve runs the
 * preset's getState lambda, which reads surface, stroke and opacity tokens from the locals at
 * resolve time, and lays any non-null results over the base. Both steps are composable, so they
 * must run inside composition under the theme providers.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.OpacityTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalOpacityTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixOpacityTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.primitives.Shadow

/**
 * Data class that defines the visual style for icon buttons.
 *
 * The per-state overrides returned by [getState] replace the base values when resolved.
 */
data class IconButtonStyle(
    val shapeHeight: Dp,
    val shapeWidth: Dp,
    val borderRadius: Dp,
    val iconSize: Dp,
    val borderWidth: Dp,
    val iconColor: Color,
    val shadow: Shadow = FenixShadowTheme.shadowLow,
    val surfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionOncontentDisabled,
    val strokeColor: Color = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
    val surfaceOpacity: OpacityTheme.Opacity = FenixOpacityTheme.opacityDisabled,
    val getState: @Composable (State) -> IconButtonStateStyle,
) {

    /**
     * These are the interaction states that getState maps to overrides. Every factory's lambda
     * uses an exhaustive when expression over these four, so a new constant stops each factory
     * from compiling until it gets its own branch.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        /**
         * This is the only state for which the presets use opacityDisabled. Enabled, hover and
         * pressed all use opacityDefault.
         */
        disabled
    }

    /**
     * Gives a style for one state: each field takes the override from getState when that field is
     * non-null and keeps the base value otherwise. For example, resolving
     * iconButtonSecondaryMedium with hover keeps its base size, radius, border width and icon
     * color. It takes surface shapeColorSurfaceActionDefaultHover, stroke
     * shapeColorStrokeActionHoverDefault and opacityDefault from the hover branch.
     */
    @Composable
    fun resolve(
        state: IconButtonStyle.State
    ): IconButtonStyle {
        // getState runs on every resolve call, so the state tokens come from whatever
        // LocalColorTheme and LocalOpacityTheme provide here, not from where the preset was built.
        val stateTokens = getState(state)
        // The override fields surface, stroke and opacity land in surfaceColor, strokeColor and
        // surfaceOpacity. getState is passed through unchanged, so the result can be resolved
        // again, and under the same theme and state a second pass yields the same values.
        return IconButtonStyle(
            shapeHeight = stateTokens.shapeHeight ?: shapeHeight,
            shapeWidth = stateTokens.shapeWidth ?: shapeWidth,
            borderRadius = stateTokens.borderRadius ?: borderRadius,
            iconSize = stateTokens.iconSize ?: iconSize,
            borderWidth = stateTokens.borderWidth ?: borderWidth,
            iconColor = stateTokens.iconColor ?: iconColor,
            shadow = stateTokens.shadow ?: shadow,
            surfaceColor = stateTokens.surface ?: surfaceColor,
            strokeColor = stateTokens.stroke ?: strokeColor,
            surfaceOpacity = stateTokens.opacity ?: surfaceOpacity,
            getState = getState
        )
    }

    /**
     * Each preset factory reads its base tokens through the composition locals and uses one size
     * token for both height and width, so every preset is square. Each leaves surfaceColor,
     * strokeColor and surfaceOpacity at the constructor defaults. Those defaults come from the
     * FenixColorTheme and FenixOpacityTheme objects rather than the locals, and they reach a
     * resolved style only where an override is null.
     */
    companion object {

        /**
         * This is the large on-content preset, with borderWidthNone and a shadow read from
         * LocalShadowTheme. Its state overrides set only surface and opacity, so strokeColor stays
         * at the constructor default in every state.
         */
        @Composable
        fun iconButtonSecondaryLargeOncontent(): IconButtonStyle {
            // Height and width both use shapeSizeAction12. The medium and small presets follow the
            // same pattern with shapeSizeAction10 and shapeSizeAction08.
            val shapeHeight = LocalSizingTheme.current.shapeSizeAction12
            val shapeWidth = LocalSizingTheme.current.shapeSizeAction12
            // All seven presets share borderRadius03, so only the size, icon size, border width,
            // shadow and colors tell them apart.
            val borderRadius = LocalSizingTheme.current.borderRadius03
            val iconSize = LocalSizingTheme.current.iconSizeMedium
            val borderWidth = LocalSizingTheme.current.borderWidthNone
            // The shadow is passed explicitly so it follows LocalShadowTheme. Presets that omit it
            // get FenixShadowTheme.shadowLow from the constructor default instead.
            val shadow = LocalShadowTheme.current.shadowLow
            // This icon color holds for every state, because no branch in any preset overrides
            // iconColor.
            val iconColor = LocalColorTheme.current.iconColorActionEnabledDefault

            return IconButtonStyle(
                shapeHeight = shapeHeight,
                shapeWidth = shapeWidth,
                borderRadius = borderRadius,
                iconSize = iconSize,
                borderWidth = borderWidth,
                iconColor = iconColor,
                shadow = shadow,
                getState = { state: State ->
                    when (state) {
                        // Enabled, hover and pressed differ only in their surface token, and all
                        // three use opacityDefault.
                        State.enabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        State.hover -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        State.pressed -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        // Disabled swaps to the on-content disabled surface, which is also the
                        // constructor default for surfaceColor, and lowers opacity to
                        // opacityDisabled.
                        State.disabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionOncontentDisabled,
                                opacity = LocalOpacityTheme.current.opacityDisabled
                            )
                        }
                    }
                }
            )
        }

        /**
         * This is the large bordered preset. It has a thin border and no explicit shadow, so the
         * constructor default shadow applies. Every state branch sets surface, stroke and opacity,
         * so none of those three constructor defaults reach a resolved result.
         */
        @Composable
        fun iconButtonSecondaryLarge(): IconButtonStyle {
            val shapeHeight = LocalSizingTheme.current.shapeSizeAction12
            val shapeWidth = LocalSizingTheme.current.shapeSizeAction12
            val borderRadius = LocalSizingTheme.current.borderRadius03
            val iconSize = LocalSizingTheme.current.iconSizeMedium
            // The border width is borderWidthThin here and borderWidthNone in the on-content
            // presets. Apart from the shadow and state map, it is the only base difference between
            // the two presets of the same size.
            val borderWidth = LocalSizingTheme.current.borderWidthThin
            val iconColor = LocalColorTheme.current.iconColorActionEnabledDefault

            return IconButtonStyle(
                shapeHeight = shapeHeight,
                shapeWidth = shapeWidth,
                borderRadius = borderRadius,
                iconSize = iconSize,
                borderWidth = borderWidth,
                iconColor = iconColor,
                getState = { state: State ->
                    when (state) {
                        // Enabled pairs the default enabled surface with the loud enabled stroke.
                        // Hover and pressed move both surface and stroke to their own tokens.
                        State.enabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        State.hover -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        State.pressed -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        // Disabled uses shapeColorStrokeActionDisabledDefault, the same token as
                        // the strokeColor constructor default, together with opacityDisabled.
                        State.disabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                                opacity = LocalOpacityTheme.current.opacityDisabled
                            )
                        }
                    }
                }
            )
        }

        /**
         * This medium inverted preset has the same sizes and thin border as
         * iconButtonSecondaryMedium. Its icon color is the inverted enabled token, and its
         * enabled, hover and pressed strokes use inverted tokens. Its surfaces use the same
         * default tokens as the non-inverted preset.
         */
        @Composable
        fun iconButtonSecondaryMediumInverted(): IconButtonStyle {
            val shapeHeight = LocalSizingTheme.current.shapeSizeAction10
            val shapeWidth = LocalSizingTheme.current.shapeSizeAction10
            val borderRadius = LocalSizingTheme.current.borderRadius03
            val iconSize = LocalSizingTheme.current.iconSizeMedium
            val borderWidth = LocalSizingTheme.current.borderWidthThin
            // Because no branch overrides iconColor, the icon keeps the inverted enabled token in
            // every state, including disabled.
            val iconColor = LocalColorTheme.current.iconColorActionEnabledInverted
            return IconButtonStyle(
                shapeHeight = shapeHeight,
                shapeWidth = shapeWidth,
                borderRadius = borderRadius,
                iconSize = iconSize,
                borderWidth = borderWidth,
                iconColor = iconColor,
                getState = { state: State ->
                    when (state) {
                        // Enabled uses the inverted enabled stroke where the non-inverted presets
                        // use the loud one. The surface is unchanged.
                        State.enabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionEnabledInverted,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        // Hover and pressed both take shapeColorStrokeActionPressedInverted, so
                        // only the surface changes between those two states.
                        State.hover -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionPressedInverted,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        State.pressed -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionPressedInverted,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        // Disabled uses the non-inverted disabled stroke, the only stroke in this
                        // preset that is not an inverted token.
                        State.disabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                                opacity = LocalOpacityTheme.current.opacityDisabled
                            )
                        }
                    }
                }
            )
        }

        /**
         * This medium on-content preset matches iconButtonSecondaryLargeOncontent line for line,
         * with shapeSizeAction10 in place of shapeSizeAction12. Its state map is identical, so
         * changing one leaves the two out of step unless both are edited.
         */
        @Composable
        fun iconButtonSecondaryMediumOncontent(): IconButtonStyle {
            val shapeHeight =  LocalSizingTheme.current.shapeSizeAction10
            val shapeWidth =  LocalSizingTheme.current.shapeSizeAction10
            val borderRadius =  LocalSizingTheme.current.borderRadius03
            val iconSize =  LocalSizingTheme.current.iconSizeMedium
            val borderWidth =  LocalSizingTheme.current.borderWidthNone
            // The shadow comes from LocalShadowTheme, as in the large on-content preset. The
            // bordered presets fall back to the FenixShadowTheme default.
            val shadow =  LocalShadowTheme.current.shadowLow
            val iconColor =  LocalColorTheme.current.iconColorActionEnabledDefault

            return IconButtonStyle(
                shapeHeight = shapeHeight,
                shapeWidth = shapeWidth,
                borderRadius = borderRadius,
                iconSize = iconSize,
                borderWidth = borderWidth,
                iconColor = iconColor,
                shadow = shadow,
                getState = { state: State ->
                    when (state) {
                        // No stroke is given in any branch, so strokeColor resolves to the
                        // constructor default in every state.
                        State.enabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }
                        State.hover -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }
                        State.pressed -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }
                        // Disabled changes both the surface and the opacity. Size, border and icon
                        // color stay at their base values.
                        State.disabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionOncontentDisabled,
                                opacity = LocalOpacityTheme.current.opacityDisabled
                            )
                        }
                    }
                }
            )
        }

        /**
         * This small preset uses shapeSizeAction08 with iconSizeSmall and a thin border. Its four
         * state overrides match iconButtonSecondaryMedium and iconButtonSecondaryLarge, so only
         * the size and icon size tokens differ across the three.
         */
        @Composable
        fun iconButtonSecondarySmall(): IconButtonStyle {
            val shapeHeight = LocalSizingTheme.current.shapeSizeAction08
            val shapeWidth = LocalSizingTheme.current.shapeSizeAction08
            val borderRadius = LocalSizingTheme.current.borderRadius03
            // iconSizeSmall appears only in the two small presets. The other five use
            // iconSizeMedium.
            val iconSize = LocalSizingTheme.current.iconSizeSmall
            val borderWidth = LocalSizingTheme.current.borderWidthThin
            val iconColor = LocalColorTheme.current.iconColorActionEnabledDefault

            return IconButtonStyle(
                shapeHeight = shapeHeight,
                shapeWidth = shapeWidth,
                borderRadius = borderRadius,
                iconSize = iconSize,
                borderWidth = borderWidth,
                iconColor = iconColor,
                getState = { state: State ->
                    when (state) {
                        // Enabled uses the loud enabled stroke, as in the other non-inverted
                        // bordered presets.
                        State.enabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }
                        State.hover -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }
                        State.pressed -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }
                        // Disabled drops to opacityDisabled and the disabled surface and stroke
                        // tokens.
                        State.disabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                                opacity = LocalOpacityTheme.current.opacityDisabled
                            )
                        }
                    }
                }
            )
        }

        /**
         * This medium bordered preset uses the same state map as iconButtonSecondaryLarge and
         * iconButtonSecondarySmall, at shapeSizeAction10 with iconSizeMedium.
         */
        @Composable
        fun iconButtonSecondaryMedium(): IconButtonStyle {
            val shapeHeight = LocalSizingTheme.current.shapeSizeAction10
            val shapeWidth = LocalSizingTheme.current.shapeSizeAction10
            val borderRadius = LocalSizingTheme.current.borderRadius03
            val iconSize = LocalSizingTheme.current.iconSizeMedium
            val borderWidth = LocalSizingTheme.current.borderWidthThin
            val iconColor = LocalColorTheme.current.iconColorActionEnabledDefault

            return IconButtonStyle(
                shapeHeight = shapeHeight,
                shapeWidth = shapeWidth,
                borderRadius = borderRadius,
                iconSize = iconSize,
                borderWidth = borderWidth,
                iconColor = iconColor,
                getState = { state: State ->
                    when (state) {
                        // The enabled, hover and pressed branches each set their own surface and
                        // stroke pair and share opacityDefault.
                        State.enabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }
                        State.hover -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }
                        State.pressed -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }
                        // The disabled tokens here are the same as in the large and small bordered
                        // presets.
                        State.disabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                                opacity = LocalOpacityTheme.current.opacityDisabled
                            )
                        }
                    }
                }
            )
        }

        /**
         * This small inverted preset uses the state map and icon color of
         * iconButtonSecondaryMediumInverted, at shapeSizeAction08 with iconSizeSmall.
         */
        @Composable
        fun iconButtonSecondarySmallInverted(): IconButtonStyle {
            val shapeHeight = LocalSizingTheme.current.shapeSizeAction08
            val shapeWidth = LocalSizingTheme.current.shapeSizeAction08
            val borderRadius = LocalSizingTheme.current.borderRadius03
            val iconSize = LocalSizingTheme.current.iconSizeSmall
            val borderWidth = LocalSizingTheme.current.borderWidthThin
            // The inverted icon color stays fixed for all four states, since getState never
            // returns an iconColor.
            val iconColor = LocalColorTheme.current.iconColorActionEnabledInverted
            return IconButtonStyle(
                shapeHeight = shapeHeight,
                shapeWidth = shapeWidth,
                borderRadius = borderRadius,
                iconSize = iconSize,
                borderWidth = borderWidth,
                iconColor = iconColor,
                getState = { state: State ->
                    when (state) {
                        State.enabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionEnabledInverted,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        // Hover reuses the pressed inverted stroke, as in the medium inverted
                        // preset, so hover and pressed differ only in surface.
                        State.hover -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionPressedInverted,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        State.pressed -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionPressedInverted,
                                opacity = LocalOpacityTheme.current.opacityDefault
                            )
                        }

                        // Disabled returns to the non-inverted disabled stroke and
                        // opacityDisabled, matching every other bordered preset's disabled branch.
                        State.disabled -> {
                            IconButtonStateStyle(
                                surface = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                                stroke = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                                opacity = LocalOpacityTheme.current.opacityDisabled
                            )
                        }
                    }
                }
            )
        }
    }
}
