/*
 * Builds the visual tokens for an octa component: a base set of sizes, colors and typography, plus
 * per-interaction-state overrides. Each factory in the companion fixes the sizes for one variant
 * and attaches a composable lambda that maps a State to an OctaTokens bundle. resolve runs that
 * lambda for one state and merges the result over the base values: any field the state leaves null
 * keeps the base value. The color and outer/inner stroke fields are never passed by the factories,
 * so their base values are the FenixColorTheme and FenixSizingTheme defaults in the constructor.
 * Both the factories and resolve read composition locals, so they can only be called during
 * composition.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography


/**
 * Style class that holds tokens related to an octa component style.
 *
 * @property shapeHeight: container height of the component.
 * @property shapeWidth: container width of the component.
 * @property borderRadius: radius border width.
 * @property iconSize: icon size.
 * @property borderWidth: component border width.
 * @property iconContainerSize: icon container size.
 * @property typographicStyle: typographic style.
 * @property paddingLeft: left position padding.
 * @property paddingRight: right position padding.
 * @property surfaceColor: container color token.
 * @property iconColor: icon color token.
 * @property strokeColor: container border color token.
 * @property innerStrokeColor: container inner stroke spaced color token used to build the outer stroke effect.
 * @property outerStrokeBorderWidth: container inner stroke spaced width used to build the outer stroke effect.
 * @property outerShapeHeight: container outer stroke spaced height.
 * @property outerShapeWidth: container outer stroke spaced width.
 * @property innerShapeHeight: container inner stroke spaced height.
 * @property innerShapeWidth: container inner stroke spaced width.
 * @property textColor: text color token.
 */
data class OctaStyle(
    val shapeHeight: Dp,
    val shapeWidth: Dp,
    val borderRadius: Dp,
    val iconSize: Dp,
    val borderWidth: Dp,
    val iconContainerSize: Dp,
    val typographicStyle: Typography,
    val paddingLeft: Dp,
    val paddingRight: Dp,
    val surfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionActivatedEnabled,
    val iconColor: Color = FenixColorTheme.iconColorActionLoadingDefault,
    val strokeColor: Color = FenixColorTheme.shapeColorStrokeActionActivatedInverted,
    val innerStrokeColor: Color = FenixColorTheme.shapeColorStrokeActionFocusedInverted,
    val outerStrokeBorderWidth: Dp = FenixSizingTheme.borderWidth02,
    val outerShapeHeight: Dp = FenixSizingTheme.shapeSizeAction09,
    val outerShapeWidth: Dp = FenixSizingTheme.shapeSizeAction09,
    val innerShapeHeight: Dp = FenixSizingTheme.shapeSizeAction07,
    val innerShapeWidth: Dp = FenixSizingTheme.shapeSizeAction07,
    val textColor: Color = FenixColorTheme.textColorActionEnabledInverted,
    internal val getState: @Composable (State) -> OctaTokens
) {
    /**
     * Each factory passes only the nine layout and typography fields. Every color and focus-ring
     * field therefore starts from the constructor defaults, and the getState branches override
     * them per state.
     */
    companion object {
        /**
         * Composable because every size and typography argument reads LocalSizingTheme.current or
         * LocalTypographyTheme.current when this is called. The color tokens inside getState are
         * read later, each time resolve invokes the lambda.
         */
        @Composable
        fun octaMedium(
        ) = OctaStyle(
                shapeHeight = LocalSizingTheme.current.shapeSizeAction08,
                shapeWidth = LocalSizingTheme.current.shapeSizeAction08,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                iconContainerSize = LocalSizingTheme.current.iconSizeSmall,
                typographicStyle = LocalTypographyTheme.current.textHighlightLarge,
                paddingLeft = LocalSizingTheme.current.spacingComponentSmall,
                paddingRight = LocalSizingTheme.current.spacingComponentSmall,
                getState = {
                    when (it) {
                        // Enabled and loading share the same surface token and differ only in icon
                        // and stroke colors. Fields not set here, such as innerStrokeColor and the
                        // outer and inner shape sizes, fall back in resolve to the base values.
                        State.enabled -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                                iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                            )
                        }
                        // Hover and pressed override only the three main colors. Sizes, typography
                        // and the focus-ring fields stay at the base values.
                        State.hover -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                                iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            )
                        }
                        State.pressed -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                                iconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                            )
                        }
                        // The stroke here takes a surface-color token
                        // (shapeColorSurfaceActionOncontentDisabled) rather than a stroke token.
                        // strokeColor is typed as Color, so either kind is
                        // accepted.
                        State.disabled -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                                iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                                strokeColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentDisabled,
                            )
                        }
                        // Focused is the only branch that sets the focus-ring fields. In this
                        // variant the outer shape is shapeSizeAction10 and the inner shape is
                        // shapeSizeAction08, the same token as shapeHeight and shapeWidth. The
                        // ring therefore sits outside the component's own size, with a
                        // borderWidth02 outer stroke.
                        State.focused -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused,
                                iconColor = LocalColorTheme.current.iconColorActionFocusedDefault,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                                innerStrokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedInverted,
                                outerStrokeBorderWidth = LocalSizingTheme.current.borderWidth02,
                                outerShapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                                outerShapeWidth = LocalSizingTheme.current.shapeSizeAction10,
                                innerShapeHeight = LocalSizingTheme.current.shapeSizeAction08,
                                innerShapeWidth = LocalSizingTheme.current.shapeSizeAction08,
                            )
                        }
                        // Loading keeps the enabled surface token and switches icon and stroke to
                        // loading tokens.
                        State.loading -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                                iconColor = LocalColorTheme.current.iconColorActionLoadingDefault,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionLoadingDefault,
                            )
                        }
                        // Active is the only state that sets textColor. In every other state
                        // resolve keeps the base textColor, which is the constructor default taken
                        // from FenixColorTheme rather than from LocalColorTheme.
                        State.active -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                iconColor = LocalColorTheme.current.iconColorActionActivatedInverted,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionActivatedInverted,
                                textColor = LocalColorTheme.current.textColorActionEnabledInverted
                            )
                        }
                    }
                }
            )

        /**
         * Same layout and state colors as octaMedium, except for two size steps. The shape is
         * shapeSizeAction07 instead of 08, and the focused ring uses outer 09 and inner 07 instead
         * of 10 and 08.
         */
        @Composable
        fun octaSmall(
        ) = OctaStyle(
                shapeHeight = LocalSizingTheme.current.shapeSizeAction07,
                shapeWidth = LocalSizingTheme.current.shapeSizeAction07,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                iconContainerSize = LocalSizingTheme.current.iconSizeSmall,
                typographicStyle = LocalTypographyTheme.current.textHighlightLarge,
                paddingLeft = LocalSizingTheme.current.spacingComponentSmall,
                paddingRight = LocalSizingTheme.current.spacingComponentSmall,
                getState = {
                    when (it) {
                        State.enabled -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                                iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                            )
                        }
                        State.hover -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                                iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                            )
                        }
                        State.pressed -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                                iconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                            )
                        }
                        // As in octaMedium, the stroke uses the same on-content surface token as
                        // the medium variant's disabled branch.
                        State.disabled -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                                iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                                strokeColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentDisabled,
                            )
                        }
                        // Here the focus-ring sizes (outer 09, inner 07) are the same sizing
                        // tokens as the constructor defaults. In this variant the ring fields
                        // differ from other states only in which theme supplies them,
                        // LocalSizingTheme rather than FenixSizingTheme.
                        State.focused -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused,
                                iconColor = LocalColorTheme.current.iconColorActionFocusedDefault,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                                innerStrokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedInverted,
                                outerStrokeBorderWidth = LocalSizingTheme.current.borderWidth02,
                                outerShapeHeight = LocalSizingTheme.current.shapeSizeAction09,
                                outerShapeWidth = LocalSizingTheme.current.shapeSizeAction09,
                                innerShapeHeight = LocalSizingTheme.current.shapeSizeAction07,
                                innerShapeWidth = LocalSizingTheme.current.shapeSizeAction07,
                            )
                        }
                        State.loading -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                                iconColor = LocalColorTheme.current.iconColorActionLoadingDefault,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionLoadingDefault,
                            )
                        }
                        // This branch sets no iconColor, so resolve keeps the base iconColor: the
                        // constructor default FenixColorTheme.iconColorActionLoadingDefault. The
                        // medium variant's active branch instead sets
                        // iconColorActionActivatedInverted.
                        State.active -> {
                            OctaTokens(
                                surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled,
                                textColor = LocalColorTheme.current.textColorActionEnabledInverted,
                                strokeColor = LocalColorTheme.current.shapeColorStrokeActionActivatedInverted
                            )
                        }
                    }
                }
            )
    }

    /**
     * Both getState lambdas use these constants in a when expression that must cover every case.
     * Adding a constant therefore fails to compile until both octaMedium and octaSmall have a
     * branch for it.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        disabled,
        focused,
        loading,
        active
    }

    /**
     * @suppress
     */
    @Composable
    fun resolve(
        state: State
    ): OctaStyle {
        // getState is composable. The LocalColorTheme and LocalSizingTheme values inside the
        // chosen branch come from the composition at this call site, not from where the factory
        // ran.
        val octaTokens = getState(state)
        // Each field takes the state's token when it is non-null and otherwise the value held by
        // this instance. For example, octaMedium().resolve(State.hover) gets the hover surface,
        // icon and stroke colors, keeps shapeHeight as shapeSizeAction08, and keeps
        // outerShapeHeight as FenixSizingTheme.shapeSizeAction09. getState is copied unchanged, so
        // the result can be resolved again. Values merged in by an earlier state stay unless the
        // new state overrides them: resolve(State.focused).resolve(State.enabled) still has
        // outerShapeHeight shapeSizeAction10.
        return OctaStyle(
            shapeHeight = octaTokens.shapeHeight ?: shapeHeight,
            shapeWidth = octaTokens.shapeWidth ?: shapeWidth,
            borderRadius = octaTokens.borderRadius ?: borderRadius,
            iconSize = octaTokens.iconSize ?: iconSize,
            borderWidth = octaTokens.borderWidth ?: borderWidth,
            iconContainerSize = octaTokens.iconContainerSize ?: iconContainerSize,
            typographicStyle = octaTokens.typographicStyle ?: typographicStyle,
            paddingLeft = octaTokens.paddingLeft ?: paddingLeft,
            paddingRight = octaTokens.paddingRight ?: paddingRight,
            surfaceColor = octaTokens.surfaceColor ?: surfaceColor,
            iconColor = octaTokens.iconColor ?: iconColor,
            strokeColor = octaTokens.strokeColor ?: strokeColor,
            innerStrokeColor = octaTokens.innerStrokeColor ?: innerStrokeColor,
            outerStrokeBorderWidth = octaTokens.outerStrokeBorderWidth ?: outerStrokeBorderWidth,
            outerShapeHeight = octaTokens.outerShapeHeight ?: outerShapeHeight,
            outerShapeWidth = octaTokens.outerShapeWidth ?: outerShapeWidth,
            innerShapeHeight = octaTokens.innerShapeHeight ?: innerShapeHeight,
            innerShapeWidth = octaTokens.innerShapeWidth ?: innerShapeWidth,
            textColor = octaTokens.textColor ?: textColor,
            getState = getState
        )
    }
}
