/*
 * Describes the spacing, icon, thumbnail, border and card-surface values of a pre-search list
 * item, and how they shift with interaction state. createDefault builds the base style from the
 * composition-local sizing and color themes. It also attaches a getState lambda that maps each
 * State to a PreSearchItemStyleOverrides. A caller passes the current State to resolveForState,
 * which asks getState for overrides and merges them over the base values into a new style. Both
 * createDefault and resolveForState are composable, because the theme lookups only work inside a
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

/**
 * Immutable bundle of the base values. getState is carried along unchanged, so any style built
 * from it, resolved or not, can still be resolved for another state.
 */
data class PreSearchItemStyle(
    val commonMarginTopToContainer: Dp,
    val commonMarginBottomToContainer: Dp,
    val commonMarginLeftToContainer: Dp,
    val commonMarginRightToContainer: Dp,
    val spacingBetweenItems: Dp,
    val iconLeadingSize: Dp,
    val iconLeadingColor: Color,
    val iconLeadingBorderWidth: Dp,
    val iconLeadingBorderRadius: Dp,
    val iconLeadingBorderColor: Color,
    val iconTrailingSize: Dp,
    val iconTrailingColor: Color,
    val thumbnailSize: Dp,
    val thumbnailBorderWidth: Dp,
    val thumbnailBorderRadius: Dp,
    val thumbnailBorderColor: Color,
    val cardSurfaceColor: Color,
    val getState: @Composable (PreSearchItemStyle.State) -> PreSearchItemStyleOverrides
) {
    /**
     * Four interaction states. The when in createDefault handles each one with no else branch, so
     * adding a constant makes that when fail to compile until it gets a case.
     */
    enum class State {
        idle,
        hover,
        pressed,
        focused
    }

    // Applies the overrides for the given state; values the state leaves unset keep this style's values.
    @Composable
    fun resolveForState(state: PreSearchItemStyle.State): PreSearchItemStyle {
        // getState is composable, so any theme reads inside it happen here, during resolution, and
        // follow the theme in effect at this point in the composition.
        val overrides = getState(state)
        // Arguments are positional and follow the constructor's field order. Many neighbouring
        // fields share the type Dp or Color, so a reordering here would still compile and silently
        // swap values. Example: a null iconTrailingSize override keeps this style's
        // iconTrailingSize.
        return PreSearchItemStyle(
            overrides.commonMarginTopToContainer ?: this.commonMarginTopToContainer,
            overrides.commonMarginBottomToContainer ?: this.commonMarginBottomToContainer,
            overrides.commonMarginLeftToContainer ?: this.commonMarginLeftToContainer,
            overrides.commonMarginRightToContainer ?: this.commonMarginRightToContainer,
            overrides.spacingBetweenItems ?: this.spacingBetweenItems,
            overrides.iconLeadingSize ?: this.iconLeadingSize,
            overrides.iconLeadingColor ?: this.iconLeadingColor,
            overrides.iconLeadingBorderWidth ?: this.iconLeadingBorderWidth,
            overrides.iconLeadingBorderRadius ?: this.iconLeadingBorderRadius,
            overrides.iconLeadingBorderColor ?: this.iconLeadingBorderColor,
            overrides.iconTrailingSize ?: this.iconTrailingSize,
            overrides.iconTrailingColor ?: this.iconTrailingColor,
            overrides.thumbnailSize ?: this.thumbnailSize,
            overrides.thumbnailBorderWidth ?: this.thumbnailBorderWidth,
            overrides.thumbnailBorderRadius ?: this.thumbnailBorderRadius,
            overrides.thumbnailBorderColor ?: this.thumbnailBorderColor,
            overrides.cardSurfaceColor ?: this.cardSurfaceColor,
            this.getState
        )
    }

    companion object {
        /**
         * Reads every value from LocalSizingTheme and LocalColorTheme, so it must run inside a
         * composition and yields values from whichever themes are provided there.
         */
        @Composable
        fun createDefault(): PreSearchItemStyle {
            // Vertical margins use size02, while the left and right margins use size04.
            val commonMarginTopToContainer = LocalSizingTheme.current.size02
            val commonMarginBottomToContainer = LocalSizingTheme.current.size02
            val commonMarginLeftToContainer = LocalSizingTheme.current.size04
            val commonMarginRightToContainer = LocalSizingTheme.current.size04
            val spacingBetweenItems = LocalSizingTheme.current.spacing01

            // Icon Leading
            val iconLeadingSize = LocalSizingTheme.current.iconSizeMedium
            // The leading icon uses the tertiary icon color, while the trailing icon uses the
            // primary one.
            val iconLeadingColor = LocalColorTheme.current.iconColorTertiary
            val iconLeadingBorderWidth = LocalSizingTheme.current.borderWidth01
            val iconLeadingBorderRadius = LocalSizingTheme.current.borderRadius03
            val iconLeadingBorderColor = LocalColorTheme.current.shapeColorStrokePrimary

            // Icon Trailing
            val iconTrailingSize = LocalSizingTheme.current.iconSizeSmall
            val iconTrailingColor = LocalColorTheme.current.iconColorPrimary

            // Thumbnail
            val thumbnailSize = LocalSizingTheme.current.size07
            // The thumbnail border shares its width, radius and stroke color tokens with the
            // leading icon border.
            val thumbnailBorderWidth = LocalSizingTheme.current.borderWidth01
            val thumbnailBorderRadius = LocalSizingTheme.current.borderRadius03
            val thumbnailBorderColor = LocalColorTheme.current.shapeColorStrokePrimary

            // Card
            val cardSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled

            // Arguments are positional in constructor order, and the final lambda becomes
            // getState.
            val style = PreSearchItemStyle(
                commonMarginTopToContainer,
                commonMarginBottomToContainer,
                commonMarginLeftToContainer,
                commonMarginRightToContainer,
                spacingBetweenItems,
                iconLeadingSize,
                iconLeadingColor,
                iconLeadingBorderWidth,
                iconLeadingBorderRadius,
                iconLeadingBorderColor,
                iconTrailingSize,
                iconTrailingColor,
                thumbnailSize,
                thumbnailBorderWidth,
                thumbnailBorderRadius,
                thumbnailBorderColor,
                cardSurfaceColor,
                { state ->
                    when (state) {
                        // Idle reads the same surface token as the base cardSurfaceColor.
                        PreSearchItemStyle.State.idle -> {
                            // This is read when getState runs inside resolveForState, not when
                            // createDefault runs, so a theme change between the two is picked up.
                            val value = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled
                            // Only one positional argument is passed, so every other override
                            // field takes the PreSearchItemStyleOverrides default for that parameter.
                            PreSearchItemStyleOverrides(value)
                        }
                        // Hover, pressed and focused each read their own action-surface token in
                        // the same way, passing it as the only argument.
                        PreSearchItemStyle.State.hover -> {
                            val value = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover
                            PreSearchItemStyleOverrides(value)
                        }
                        PreSearchItemStyle.State.pressed -> {
                            val value = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed
                            PreSearchItemStyleOverrides(value)
                        }
                        PreSearchItemStyle.State.focused -> {
                            val value = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused
                            PreSearchItemStyleOverrides(value)
                        }
                    }
                }
            )
            return style
        }
    }
}
