/*
 * Models a button's look as fixed size, spacing, typography and color values, plus a composable
 * lookup from each State to a ButtonStateStyle. Companion factories read the typography and sizing
 * composition locals when they are called to fill in the base values. Each factory also attaches a
 * getState lambda that delegates to a variant-specific state function. When drawing, a caller
 * picks a State and calls resolve, which runs getState in the current composition and lays each
 * non-null state value over a copy of the base. Both the factories and resolve are composable, so
 * they must run during composition, and a built style keeps the sizes it read until it is rebuilt.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.primitives.Typography

import androidx.compose.runtime.currentComposer

/**
 * Describes how a button is sized and colored. The fields without defaults are the base layout
 * every style must supply; the defaulted fields fall back to the fenix theme objects read at
 * construction, not to the composition locals. getState maps each State to a ButtonStateStyle whose
 * non-null values override these when resolve is called.
 */
data class ButtonStyle(
    val typographicStyle: Typography,
    val shapeHeight: Dp,
    val borderRadius: Dp,
    val paddingLeft: Dp,
    val paddingRight: Dp,
    val leftRightMargin: Dp,
    val topBottomMargin: Dp,
    val borderWidth: Dp,
    val iconSize: Dp,
    val gap: Dp,
    val shapeWidth: Dp = FenixSizingTheme.hugContents,
    val shadow: Shadow = FenixShadowTheme.shadowLow,
    val textColor: Color = FenixColorTheme.textColorActionDisabledDefault,
    val surfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionOncontentDisabled,
    val iconColor: Color = FenixColorTheme.iconColorActionDisabledDefault,
    val loaderColor: Color = FenixColorTheme.iconColorActionLoadingDefault,
    val loaderHeight: Dp = FenixSizingTheme.size08,
    val loaderWidth: Dp = FenixSizingTheme.size08,
    val strokeColor: Color = FenixColorTheme.shapeColorStrokeActionFocusedInverted,
    val getState: @Composable (state: State) -> ButtonStateStyle,
) {
    /**
     * The six states are only passed straight through to getState, and the code shown never uses
     * their ordinal or order. Every getState implementation therefore has to give an answer for
     * each of the six constants, including loading and focused.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        loading,
        disabled,
        focused,
    }

    // Values the state style leaves null fall back to this style's values.
    @Composable
    fun resolve(
        state: State,
    ): ButtonStyle {
        // getState runs on every resolve, inside the caller's composition, so the state style can
        // read composition locals current at draw time. The base values, by contrast, were read
        // when the factory ran.
        val stateStyle: ButtonStateStyle = getState(state)
        // All 19 value fields are merged. getState is not listed, so the copy keeps the same
        // lambda, and resolving the result again re-applies the same overrides. For example,
        // resolving buttonSecondaryLargeDefault as pressed with a state style whose surfaceColor
        // is set and whose shapeHeight is null gives that new surfaceColor while keeping
        // shapeSizeAction12. Any field the state leaves null keeps the base value, and for colors
        // that base is the FenixColorTheme default.
        return this.copy(
            typographicStyle = stateStyle.typographicStyle ?: typographicStyle,
            shapeHeight = stateStyle.shapeHeight ?: shapeHeight,
            borderRadius = stateStyle.borderRadius ?: borderRadius,
            paddingLeft = stateStyle.paddingLeft ?: paddingLeft,
            paddingRight = stateStyle.paddingRight ?: paddingRight,
            leftRightMargin = stateStyle.leftRightMargin ?: leftRightMargin,
            topBottomMargin = stateStyle.topBottomMargin ?: topBottomMargin,
            borderWidth = stateStyle.borderWidth ?: borderWidth,
            iconSize = stateStyle.iconSize ?: iconSize,
            gap = stateStyle.gap ?: gap,
            shapeWidth = stateStyle.shapeWidth ?: shapeWidth,
            shadow = stateStyle.shadow ?: shadow,
            textColor = stateStyle.textColor ?: textColor,
            surfaceColor = stateStyle.surfaceColor ?: surfaceColor,
            iconColor = stateStyle.iconColor ?: iconColor,
            loaderColor = stateStyle.loaderColor ?: loaderColor,
            loaderHeight = stateStyle.loaderHeight ?: loaderHeight,
            loaderWidth = stateStyle.loaderWidth ?: loaderWidth,
            strokeColor = stateStyle.strokeColor ?: strokeColor,
        )
    }

    /**
     * Every factory sets the same values for borderRadius03, the zero margins
     * (spacingComponentNone), iconSizeSmall and spacingComponentMedium gap. They differ only in
     * typography, height, padding, border width and, for the two on-content tertiary styles,
     * shadow. Large uses shapeSizeAction12, Medium uses shapeSizeAction10 and Small uses
     * shapeSizeAction08. Primary and tertiary have borderWidth0, while secondary has
     * borderWidth01. No factory passes textColor, surfaceColor, iconColor, loaderColor, loader
     * sizes or strokeColor, so these always start from the constructor defaults.
     */
    companion object {
        /**
         * Large primary button: shapeSizeAction12 height with no border. It is the only factory
         * that leaves shapeWidth at its default, which reads FenixSizingTheme rather than the
         * local sizing theme.
         */
        @Composable
        fun buttonPrimaryLargeDefault(): ButtonStyle {
            // Each LocalXTheme.current read happens now, so calling this under a different theme
            // provider gives different Dp values. The getState lambda is a new instance on each
            // call.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textHighlightLarge,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction12,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutMedium,
                paddingRight = LocalSizingTheme.current.spacingLayoutMedium,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth0,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                getState = { state -> buttonPrimaryLargeDefault.invoke(state) },
            )
        }

        /**
         * Medium counterpart of the large primary style: the height drops to shapeSizeAction10 and
         * the typography to textHighlightMedium, with the other sizing values unchanged.
         */
        @Composable
        fun buttonPrimaryMediumDefault(): ButtonStyle {
            // Unlike the large primary factory, this one passes shapeWidth from the local sizing
            // theme. A theme provider that changes hugContents therefore affects this style but
            // not the large primary one.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textHighlightMedium,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutMedium,
                paddingRight = LocalSizingTheme.current.spacingLayoutMedium,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth0,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                shapeWidth = LocalSizingTheme.current.hugContents,
                getState = { state -> buttonPrimaryMediumDefault.invoke(state) },
            )
        }

        /**
         * Same layout as the large primary style except borderWidth01, which gives secondary
         * buttons a visible stroke width. The colors come only from the state style or the
         * defaults.
         */
        @Composable
        fun buttonSecondaryLargeDefault(): ButtonStyle {
            // The state lookup is delegated to the variant's own state function, so the large
            // primary and large secondary styles share sizes but can differ in every per-state
            // value.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textHighlightLarge,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction12,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutMedium,
                paddingRight = LocalSizingTheme.current.spacingLayoutMedium,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                shapeWidth = LocalSizingTheme.current.hugContents,
                getState = { state -> buttonSecondaryLargeDefault.invoke(state) },
            )
        }

        /**
         * Medium secondary: shapeSizeAction10 height, textHighlightMedium typography and
         * borderWidth01 border, with medium layout padding on both sides.
         */
        @Composable
        fun buttonSecondaryMediumDefault(): ButtonStyle {
            // Here getState first calls ButtonSecondaryMediumDefaultStyle() and then applies the
            // result to the state. Both steps run on each resolve, not once per factory call.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textHighlightMedium,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutMedium,
                paddingRight = LocalSizingTheme.current.spacingLayoutMedium,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                shapeWidth = LocalSizingTheme.current.hugContents,
                getState = { state -> ButtonSecondaryMediumDefaultStyle()(state) },
            )
        }

        /**
         * Small secondary: the only factory using shapeSizeAction08 height and spacingLayoutSmall
         * padding. Its typography stays at textHighlightMedium and is not reduced further.
         */
        @Composable
        fun buttonSecondarySmallDefault(): ButtonStyle {
            // The state function receives the currentComposer value read inside the lambda and 0
            // as extra arguments, along with the state.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textHighlightMedium,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction08,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutSmall,
                paddingRight = LocalSizingTheme.current.spacingLayoutSmall,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                shapeWidth = LocalSizingTheme.current.hugContents,
                getState = { state -> ButtonSecondarySmallDefaultStyle(state, currentComposer, 0) },
            )
        }

        /**
         * Tertiary styles use underlined utility typography, extra-small horizontal padding and no
         * border. Only their height, typography and state lookup change between the large and
         * medium sizes.
         */
        @Composable
        fun buttonTertiaryLargeDefault(): ButtonStyle {
            // The large tertiary style shares shapeSizeAction12 with the large primary and large
            // secondary styles. Its narrower spacingLayoutXsmall padding is what makes its content
            // area wider at the same total width.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textUtilityUnderlineLarge,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction12,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutXsmall,
                paddingRight = LocalSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth0,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                shapeWidth = LocalSizingTheme.current.hugContents,
                getState = { state -> ButtonTertiaryLargeDefaultStyle(state, currentComposer, 0) },
            )
        }

        /**
         * Medium tertiary: shapeSizeAction10 height with textUtilityUnderlineMedium typography,
         * and otherwise the same as the large tertiary style.
         */
        @Composable
        fun buttonTertiaryMediumDefault(): ButtonStyle {
            // Its state lookup goes through ButtonTertiaryMediumDefault, passing the state,
            // currentComposer and 0.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textUtilityUnderlineMedium,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutXsmall,
                paddingRight = LocalSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth0,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                shapeWidth = LocalSizingTheme.current.hugContents,
                getState = { state -> ButtonTertiaryMediumDefault(state, currentComposer, 0) },
            )
        }

        /**
         * The inverted large secondary style has sizes identical to buttonSecondaryLargeDefault,
         * including borderWidth01. Only the state function differs, so any visual difference
         * between the two must come from per-state values.
         */
        @Composable
        fun buttonSecondaryLargeInverted(): ButtonStyle {
            // As with the medium secondary style, a function is obtained and then applied to the
            // state each time resolve runs.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textHighlightLarge,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction12,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutMedium,
                paddingRight = LocalSizingTheme.current.spacingLayoutMedium,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth01,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                shapeWidth = LocalSizingTheme.current.hugContents,
                getState = { state -> ButtonSecondaryLargeInvertedStyle()(state) },
            )
        }

        /**
         * Inverted large tertiary: the same sizing as buttonTertiaryLargeDefault, with its state
         * values supplied by ButtonTertiaryLargeInverted.
         */
        @Composable
        fun buttonTertiaryLargeInverted(): ButtonStyle {
            // The shadow is not passed, so it stays at FenixShadowTheme.shadowLow and does not
            // follow the local shadow theme.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textUtilityUnderlineLarge,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction12,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutXsmall,
                paddingRight = LocalSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth0,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                shapeWidth = LocalSizingTheme.current.hugContents,
                getState = { state -> ButtonTertiaryLargeInverted(state, currentComposer, 0) },
            )
        }

        /**
         * Inverted medium tertiary: the same sizing as buttonTertiaryMediumDefault, with its state
         * values supplied by ButtonTertiaryMediumInvertedStyle.
         */
        @Composable
        fun buttonTertiaryMediumInverted(): ButtonStyle {
            // The state function is called with the state, currentComposer and 0, and anything it
            // returns as null falls back to the sizes set here.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textUtilityUnderlineMedium,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutXsmall,
                paddingRight = LocalSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth0,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                shapeWidth = LocalSizingTheme.current.hugContents,
                getState = { state -> ButtonTertiaryMediumInvertedStyle(state, currentComposer, 0) },
            )
        }

        /**
         * On-content large tertiary: the only large factory that sets shadow from
         * LocalShadowTheme. A provided shadow theme therefore changes this style's base shadow,
         * while every other large style stays on the fixed FenixShadowTheme value.
         */
        @Composable
        fun buttonTertiaryLargeOncontent(): ButtonStyle {
            // shadow is passed by name after shapeWidth, and the remaining defaulted color fields
            // are still left to the constructor.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textUtilityUnderlineLarge,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction12,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutXsmall,
                paddingRight = LocalSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth0,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                shapeWidth = LocalSizingTheme.current.hugContents,
                shadow = LocalShadowTheme.current.shadowLow,
                getState = { state -> ButtonTertiaryLargeOncontent(state, currentComposer, 0) },
            )
        }

        /**
         * On-content medium tertiary: medium tertiary sizing combined with a shadow read from the
         * local shadow theme, matching its large counterpart.
         */
        @Composable
        fun buttonTertiaryMediumOncontent(): ButtonStyle {
            // Together with the large on-content factory, this is one of only two factories whose
            // base shadow depends on the composition. A state style can still replace that shadow
            // per state through resolve.
            return ButtonStyle(
                typographicStyle = LocalTypographyTheme.current.textUtilityUnderlineMedium,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction10,
                borderRadius = LocalSizingTheme.current.borderRadius03,
                paddingLeft = LocalSizingTheme.current.spacingLayoutXsmall,
                paddingRight = LocalSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = LocalSizingTheme.current.spacingComponentNone,
                topBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                borderWidth = LocalSizingTheme.current.borderWidth0,
                iconSize = LocalSizingTheme.current.iconSizeSmall,
                gap = LocalSizingTheme.current.spacingComponentMedium,
                shapeWidth = LocalSizingTheme.current.hugContents,
                shadow = LocalShadowTheme.current.shadowLow,
                getState = { state -> ButtonTertiaryMediumOncontentStyle(state, currentComposer, 0) },
            )
        }
    }
}
