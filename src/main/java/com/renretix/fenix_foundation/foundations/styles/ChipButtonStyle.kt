/*
 * Describes a chip button's look as sizing, typography and colour tokens, plus a composable
 * function that maps a State to a per-state ChipButtonStateStyle. The three companion factories
 * read the current theme through LocalSizingTheme, LocalTypographyTheme and LocalColorTheme, so
 * they must run inside composition. Each factory supplies its own getState mapping that covers all
 * six states. Fields a factory leaves out keep constructor defaults, which are read directly from
 * the FenixColorTheme, FenixSizingTheme and FenixTypographyTheme objects. A caller gets a style
 * from a factory, then calls getState, also from composition, with the button's current State to
 * get that state's colours and borders.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import androidx.compose.runtime.Immutable

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme


import com.renretix.fenix_foundation.foundations.primitives.Typography

@Immutable
data class ChipButtonStyle(
    val shapeHeight: Dp,
    val borderRadius: Dp,
    val paddingLeft: Dp,
    val paddingRight: Dp,
    val gap: Dp,
    val typographicStyle: Typography = FenixTypographyTheme.textBaseMedium,
    val iconSize: Dp = FenixSizingTheme.iconSizeSmall,
    val textColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val surfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionDefaultDisabled,
    val strokeColor: Color = FenixColorTheme.shapeColorStrokeActionDisabledDefault,
    val borderWidth: Dp = FenixSizingTheme.borderWidth01,
    val externalShapeHeight: Dp = FenixSizingTheme.shapeSizeAction10,
    val externalShapeBorderRadius: Dp = FenixSizingTheme.borderRadius05,
    val externalShapeStrokeColor: Color = FenixColorTheme.shapeColorStrokeActionFocusedDefault,
    val externalShapeBorderWidth: Dp = FenixSizingTheme.borderWidth02,
    val iconColor: Color = FenixColorTheme.iconColorActionDisabledDefault,
    // Per-state overrides applied on top of this style
    val getState: @Composable (state: State) -> ChipButtonStateStyle,
) {
    /**
     * chipButtonAction and chipButtonChoice pass identical values in every top-level field and
     * every state branch, and they share no code, so a change meant for both must be made twice
     * and a change meant for one must be made in that one alone.
     */
    companion object {
        /**
         * Reads LocalSizingTheme.current and LocalTypographyTheme.current when the factory is
         * called, so the base sizes come from the theme in scope at the call site. The getState
         * lambda reads LocalColorTheme.current and LocalSizingTheme.current only when it is
         * invoked, so state colours come from the theme in scope where getState is called, which
         * can differ if another theme is provided between the two points.
         */
        @Composable
        fun chipButtonAction(): ChipButtonStyle = ChipButtonStyle(
            shapeHeight = LocalSizingTheme.current.shapeSizeAction07,
            borderRadius = LocalSizingTheme.current.borderRadius03,
            paddingLeft = LocalSizingTheme.current.spacing04,
            paddingRight = LocalSizingTheme.current.spacing04,
            gap = LocalSizingTheme.current.spacing02,
            typographicStyle = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
            iconSize = LocalSizingTheme.current.iconSizeSmall,
            getState = { state ->
                when (state) {
                    // Every branch in this factory sets borderWidth to borderWidth01, so a state
                    // change alters colours but never the stroke thickness; only focused adds the
                    // external-shape fields.
                    State.enabled -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                    )
                    // These four colour tokens match the constructor defaults for textColor,
                    // surfaceColor, strokeColor and iconColor, except that here they are read from
                    // LocalColorTheme.current rather than from FenixColorTheme.
                    State.disabled -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                    )
                    // Hover, pressed and focused follow the enabled pattern with their own state
                    // token for text, surface, stroke and icon. The text token is the Loud variant
                    // for enabled, hover and focused, but the Default variant for pressed.
                    State.hover -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionHoverLoud,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                    )
                    State.pressed -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionPressedDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                    )
                    // Only the focused branch sets the external-shape fields. Their tokens match
                    // the constructor defaults (shapeSizeAction10, borderRadius05, the focused
                    // stroke colour, borderWidth02) but are read from the local themes. Other
                    // states pass none of them, so their external-shape values are whatever
                    // ChipButtonStateStyle leaves unset.
                    State.focused -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionFocusedLoud,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        externalShapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                        externalShapeBorderRadius = LocalSizingTheme.current.borderRadius05,
                        externalShapeStrokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        externalShapeBorderWidth = LocalSizingTheme.current.borderWidth02,
                        iconColor = LocalColorTheme.current.iconColorActionFocusedDefault,
                    )
                    // Selected switches text and icon to Inverted tokens and the stroke to the
                    // Loud enabled token. It also repeats iconSize with the same iconSizeSmall
                    // token that the factory already passes at the top level.
                    State.selected -> ChipButtonStateStyle(
                        iconSize = LocalSizingTheme.current.iconSizeSmall,
                        textColor = LocalColorTheme.current.textColorActionEnabledInverted,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionSelectedInverted,
                    )
                }
            },
        )

        /**
         * Nothing here caches the result, so each call builds a ChipButtonStyle from the theme
         * values current at that call, exactly as chipButtonAction does.
         */
        @Composable
        fun chipButtonChoice(): ChipButtonStyle = ChipButtonStyle(
            shapeHeight = LocalSizingTheme.current.shapeSizeAction07,
            borderRadius = LocalSizingTheme.current.borderRadius03,
            paddingLeft = LocalSizingTheme.current.spacing04,
            paddingRight = LocalSizingTheme.current.spacing04,
            gap = LocalSizingTheme.current.spacing02,
            typographicStyle = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
            iconSize = LocalSizingTheme.current.iconSizeSmall,
            getState = { state ->
                when (state) {
                    State.enabled -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionEnabledDefault,
                    )
                    State.disabled -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                    )
                    State.hover -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionHoverLoud,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionHoverDefault,
                    )
                    State.pressed -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionPressedDefault,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionPressedDefault,
                    )
                    State.focused -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionFocusedLoud,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        externalShapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                        externalShapeBorderRadius = LocalSizingTheme.current.borderRadius05,
                        externalShapeStrokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        externalShapeBorderWidth = LocalSizingTheme.current.borderWidth02,
                        iconColor = LocalColorTheme.current.iconColorActionFocusedDefault,
                    )
                    // These are the same tokens as in chipButtonAction's selected branch,
                    // duplicated rather than referenced.
                    State.selected -> ChipButtonStateStyle(
                        iconSize = LocalSizingTheme.current.iconSizeSmall,
                        textColor = LocalColorTheme.current.textColorActionEnabledInverted,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionSelectedInverted,
                    )
                }
            },
        )

        /**
         * Unlike the other two factories, this one passes neither typographicStyle nor iconSize at
         * the top level. The style's own fields therefore keep the defaults
         * FenixTypographyTheme.textBaseMedium and FenixSizingTheme.iconSizeSmall, which come from
         * the theme objects rather than the locals. The midcontrast font reaches the chip only
         * through the state branches.
         */
        @Composable
        fun chipButtonFilter(): ChipButtonStyle = ChipButtonStyle(
            shapeHeight = LocalSizingTheme.current.shapeSizeAction07,
            borderRadius = LocalSizingTheme.current.borderRadius03,
            paddingLeft = LocalSizingTheme.current.spacing04,
            paddingRight = LocalSizingTheme.current.spacing04,
            gap = LocalSizingTheme.current.spacing02,
            getState = { state ->
                when (state) {
                    // Filter enabled, hover, pressed and focused set no iconColor, while disabled
                    // and selected do. Any icon colour in those four states comes from whatever
                    // ChipButtonStateStyle leaves unset, not from a token chosen here.
                    State.enabled -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionEnabledLoud,
                        typographicStyle = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                    )
                    // Each filter branch passes typographicStyle itself because the factory sets
                    // none at the top level; every branch except selected uses the midcontrast
                    // font.
                    State.disabled -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionDisabledDefault,
                        typographicStyle = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultDisabled,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                    )
                    // Hover and pressed repeat the enabled shape here, with their own colour
                    // tokens and no iconColor, matching the text-token pattern of the other
                    // factories.
                    State.hover -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionHoverLoud,
                        typographicStyle = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                    )
                    State.pressed -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionPressedDefault,
                        typographicStyle = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                    )
                    // The external-shape tokens are the same as in the other factories' focused
                    // branches. Unlike those branches, this one passes no iconColor.
                    State.focused -> ChipButtonStateStyle(
                        textColor = LocalColorTheme.current.textColorActionFocusedLoud,
                        typographicStyle = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        externalShapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                        externalShapeBorderRadius = LocalSizingTheme.current.borderRadius05,
                        externalShapeStrokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        externalShapeBorderWidth = LocalSizingTheme.current.borderWidth02,
                    )
                    // Selected is the only branch in any factory that passes gap, and it uses
                    // spacing02, the same token as the base gap. It is also the only branch to use
                    // the fontBodyHighcontrast typography, so a selected filter chip's text style
                    // differs from its other states. The other two factories pass no per-state
                    // font at all.
                    State.selected -> ChipButtonStateStyle(
                        gap = LocalSizingTheme.current.spacing02,
                        iconSize = LocalSizingTheme.current.iconSizeSmall,
                        textColor = LocalColorTheme.current.textColorActionEnabledInverted,
                        typographicStyle = LocalTypographyTheme.current.fontBodyHighcontrastSentenceSmall,
                        surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                        borderWidth = LocalSizingTheme.current.borderWidth01,
                        iconColor = LocalColorTheme.current.iconColorActionSelectedInverted,
                    )
                }
            },
        )
    }

    /**
     * These are the six states that getState maps to a ChipButtonStateStyle. Each factory's when
     * is the value its lambda returns, so it must be exhaustive, and adding a constant here stops
     * all three factories from compiling until each has a branch for it.
     */
    @Immutable
    enum class State {
        /**
         * The constant names are lowercase, so they are written as State.enabled and so on. Every
         * when in this file matches on these names, not on ordinal order.
         */
        enabled,
        hover,
        focused,
        pressed,
        selected,
        disabled,
    }
}
