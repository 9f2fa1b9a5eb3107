package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme.IconColor
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.ShapeColor
import com.renretix.fenix_foundation.foundations.theme.ColorTheme.TextColor
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.BorderRadiusSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.BorderWidthSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.IconSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.ShapeSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.Size
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.SpacingSize
import com.renretix.fenix_foundation.foundations.theme.localShadowTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.theme.localTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

import tokens.Shadow
import tokens.TextStyle

import states.StateStyle

/**
 * Describes how a button is sized and colored. The fields without defaults are the base layout
 * every style must supply; the defaulted fields fall back to the fenix theme objects read at
 * construction, not to the composition locals. getState maps each State to a StateStyle whose
 * non-null values override these when resolve is called.
 */
data class ButtonStyle(
    val typographicStyle: TextStyle,
    val shapeHeight: ShapeSize,
    val borderRadius: BorderRadiusSize,
    val paddingLeft: SpacingSize,
    val paddingRight: SpacingSize,
    val leftRightMargin: SpacingSize,
    val topBottomMargin: SpacingSize,
    val borderWidth: BorderWidthSize,
    val iconSize: IconSize,
    val gap: SpacingSize,
    val shapeWidth: Size = fenixSizingTheme.hugContents,
    val shadow: Shadow = fenixShadowTheme.shadowLow,
    val textColor: TextColor = fenixColorTheme.textColorActionDisabledDefault,
    val surfaceColor: ShapeColor = fenixColorTheme.shapeColorSurfaceActionOncontentDisabled,
    val iconColor: IconColor = fenixColorTheme.iconColorActionDisabledDefault,
    val loaderColor: IconColor = fenixColorTheme.iconColorActionLoadingDefault,
    val loaderHeight: Size = fenixSizingTheme.size08,
    val loaderWidth: Size = fenixSizingTheme.size08,
    val strokeColor: ShapeColor = fenixColorTheme.shapeColorStrokeActionFocusedInverted,
    val getState: @Composable (state: State) -> StateStyle,
) {
    /**
     * The interaction states a button can be drawn in. Every factory's getState receives one of
     * these, so adding a value means each state function must handle it.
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
        // getState is @Composable, so resolve must run inside composition; the state style is
        // rebuilt on every recomposition, so its values may follow the current theme locals.
        val stateStyle: StateStyle = getState(state)
        // Each field is taken from the state style when it is non-null and otherwise kept from
        // this style, so a state style only has to set what differs. For example, a pressed style
        // that sets only surfaceColor yields this style with just that color replaced. The
        // returned copy keeps this style's getState, so calling resolve again on the result looks
        // up the state style afresh rather than stacking changes.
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
     * Factory styles read sizes, typography and shadow from the composition locals, so they must
     * be called from a composable and follow whatever theme is currently provided. Colors are left
     * at their defaults here; each style's state function supplies the colors per state.
     */
    companion object {
        /**
         * Large primary button: shapeSizeAction12 height with no border. It is the only factory
         * that leaves shapeWidth at its default, which reads fenixSizingTheme rather than the
         * local sizing theme.
         */
        @Composable
        fun buttonPrimaryLargeDefault(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textHighlightLarge,
                shapeHeight = localSizingTheme.current.shapeSizeAction12,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutMedium,
                paddingRight = localSizingTheme.current.spacingLayoutMedium,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth0,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                getState = { state -> buttonPrimaryLargeDefaultState(state) },
            )
        }

        /**
         * Medium primary button: same as the large one but with shapeSizeAction10 height and
         * textHighlightMedium text.
         */
        @Composable
        fun buttonPrimaryMediumDefault(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textHighlightMedium,
                shapeHeight = localSizingTheme.current.shapeSizeAction10,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutMedium,
                paddingRight = localSizingTheme.current.spacingLayoutMedium,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth0,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                shapeWidth = localSizingTheme.current.hugContents,
                getState = { state -> buttonPrimaryMediumDefaultState(state) },
            )
        }

        /**
         * Secondary styles differ from primary by borderWidth01, which gives them a visible
         * outline that the state function colors through strokeColor.
         */
        @Composable
        fun buttonSecondaryLargeDefault(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textHighlightLarge,
                shapeHeight = localSizingTheme.current.shapeSizeAction12,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutMedium,
                paddingRight = localSizingTheme.current.spacingLayoutMedium,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth01,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                shapeWidth = localSizingTheme.current.hugContents,
                getState = { state -> buttonSecondaryLargeDefaultState(state) },
            )
        }

        /**
         * Medium secondary: shapeSizeAction10 height with the one-unit border.
         */
        @Composable
        fun buttonSecondaryMediumDefault(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textHighlightMedium,
                shapeHeight = localSizingTheme.current.shapeSizeAction10,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutMedium,
                paddingRight = localSizingTheme.current.spacingLayoutMedium,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth01,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                shapeWidth = localSizingTheme.current.hugContents,
                getState = { state -> buttonSecondaryMediumDefaultState(state) },
            )
        }

        /**
         * Small secondary: shapeSizeAction08 height and spacingLayoutSmall side padding, but it
         * keeps textHighlightMedium text rather than a smaller type style.
         */
        @Composable
        fun buttonSecondarySmallDefault(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textHighlightMedium,
                shapeHeight = localSizingTheme.current.shapeSizeAction08,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutSmall,
                paddingRight = localSizingTheme.current.spacingLayoutSmall,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth01,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                shapeWidth = localSizingTheme.current.hugContents,
                getState = { state -> buttonSecondarySmallDefaultState(state) },
            )
        }

        /**
         * Tertiary styles use underlined utility text, spacingLayoutXsmall side padding and no
         * border, so they read as text links with a button hit area.
         */
        @Composable
        fun buttonTertiaryLargeDefault(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textUtilityUnderlineLarge,
                shapeHeight = localSizingTheme.current.shapeSizeAction12,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutXsmall,
                paddingRight = localSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth0,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                shapeWidth = localSizingTheme.current.hugContents,
                getState = { state -> buttonTertiaryLargeDefaultState(state) },
            )
        }

        /**
         * Medium tertiary: shapeSizeAction10 height with textUtilityUnderlineMedium.
         */
        @Composable
        fun buttonTertiaryMediumDefault(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textUtilityUnderlineMedium,
                shapeHeight = localSizingTheme.current.shapeSizeAction10,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutXsmall,
                paddingRight = localSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth0,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                shapeWidth = localSizingTheme.current.hugContents,
                getState = { state -> buttonTertiaryMediumDefaultState(state) },
            )
        }

        /**
         * Inverted secondary keeps the default secondary layout; only its state function differs,
         * giving colors for dark or inverted backgrounds.
         */
        @Composable
        fun buttonSecondaryLargeInverted(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textHighlightLarge,
                shapeHeight = localSizingTheme.current.shapeSizeAction12,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutMedium,
                paddingRight = localSizingTheme.current.spacingLayoutMedium,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth01,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                shapeWidth = localSizingTheme.current.hugContents,
                getState = { state -> buttonSecondaryLargeInvertedState(state) },
            )
        }

        /**
         * Inverted large tertiary shares the default tertiary layout and swaps only the state
         * function.
         */
        @Composable
        fun buttonTertiaryLargeInverted(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textUtilityUnderlineLarge,
                shapeHeight = localSizingTheme.current.shapeSizeAction12,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutXsmall,
                paddingRight = localSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth0,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                shapeWidth = localSizingTheme.current.hugContents,
                getState = { state -> buttonTertiaryLargeInvertedState(state) },
            )
        }

        /**
         * Inverted medium tertiary shares the default tertiary layout and swaps only the state
         * function.
         */
        @Composable
        fun buttonTertiaryMediumInverted(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textUtilityUnderlineMedium,
                shapeHeight = localSizingTheme.current.shapeSizeAction10,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutXsmall,
                paddingRight = localSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth0,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                shapeWidth = localSizingTheme.current.hugContents,
                getState = { state -> buttonTertiaryMediumInvertedState(state) },
            )
        }

        /**
         * On-content tertiary sets shadow from the local shadow theme, so the shadow follows the
         * provided theme instead of the fixed fenix default used by other styles.
         */
        @Composable
        fun buttonTertiaryLargeOncontent(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textUtilityUnderlineLarge,
                shapeHeight = localSizingTheme.current.shapeSizeAction12,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutXsmall,
                paddingRight = localSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth0,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                shapeWidth = localSizingTheme.current.hugContents,
                shadow = localShadowTheme.current.shadowLow,
                getState = { state -> buttonTertiaryLargeOncontentState(state) },
            )
        }

        /**
         * Medium on-content tertiary: shapeSizeAction10 height with the local shadowLow, like the
         * large on-content variant.
         */
        @Composable
        fun buttonTertiaryMediumOncontent(): ButtonStyle {
            return ButtonStyle(
                typographicStyle = localTypographyTheme.current.textUtilityUnderlineMedium,
                shapeHeight = localSizingTheme.current.shapeSizeAction10,
                borderRadius = localSizingTheme.current.borderRadius03,
                paddingLeft = localSizingTheme.current.spacingLayoutXsmall,
                paddingRight = localSizingTheme.current.spacingLayoutXsmall,
                leftRightMargin = localSizingTheme.current.spacingComponentNone,
                topBottomMargin = localSizingTheme.current.spacingComponentNone,
                borderWidth = localSizingTheme.current.borderWidth0,
                iconSize = localSizingTheme.current.iconSizeSmall,
                gap = localSizingTheme.current.spacingComponentMedium,
                shapeWidth = localSizingTheme.current.hugContents,
                shadow = localShadowTheme.current.shadowLow,
                getState = { state -> buttonTertiaryMediumOncontentState(state) },
            )
        }
    }
}
