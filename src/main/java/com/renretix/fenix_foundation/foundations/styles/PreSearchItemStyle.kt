package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

/**
 * The sizes and colors are theme tokens rather than raw values; getState supplies per-state
 * overrides that resolveForState layers on top.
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
     * Lowercase entry names are part of the public API; renaming them breaks callers that
     * reference them.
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
        // This is a composable call, so override values are read from the current composition's
        // themes at resolve time.
        val overrides = getState(state)
        // Arguments are positional, so their order must match the constructor's parameter order;
        // swapping two fields of the same type would still compile.
        val update = PreSearchItemStyle(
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
        return update
    }

    companion object {
        @Composable
        fun createDefault(): PreSearchItemStyle {
            // Top and bottom margins share size02 and left and right share size04, so the item's
            // inner margins are symmetric on each axis.
            val value = LocalSizingTheme.current.size02
            val value2 = LocalSizingTheme.current.size02
            val value3 = LocalSizingTheme.current.size04
            val value4 = LocalSizingTheme.current.size04
            val value5 = LocalSizingTheme.current.spacing01

            // Icon Leading
            val value6 = LocalSizingTheme.current.iconSizeMedium
            val value7 = LocalColorTheme.current.iconColorTertiary
            val value8 = LocalSizingTheme.current.borderWidth01
            val value9 = LocalSizingTheme.current.borderRadius03
            val value10 = LocalColorTheme.current.shapeColorStrokePrimary

            // Icon Trailing
            val value11 = LocalSizingTheme.current.iconSizeSmall
            val value12 = LocalColorTheme.current.iconColorPrimary

            // Thumbnail
            val value13 = LocalSizingTheme.current.size07
            // The thumbnail border reuses the leading icon's width, radius and stroke color
            // tokens; changing one set does not change the other.
            val value14 = LocalSizingTheme.current.borderWidth01
            val value15 = LocalSizingTheme.current.borderRadius03
            val value16 = LocalColorTheme.current.shapeColorStrokePrimary

            // Card
            val value17 = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled

            // value5 is a spacing token and goes to spacingBetweenItems, the only SpacingSize
            // parameter.
            val style = PreSearchItemStyle(
                value,
                value2,
                value3,
                value4,
                value5,
                value6,
                value7,  // IconLeadingColor
                value8, // IconLeadingBorderWidth
                value9, // IconLeadingBorderRadius
                value10, // IconLeadingBorderColor
                value11, // IconTrailingSize
                value12, // IconTrailingColor
                value13, // ThumbnailSize
                value14, // ThumbnailBorderWidth
                value15, // ThumbnailBorderRadius
                value16, // ThumbnailBorderColor
                value17, // CardSurfaceColor
                { state ->
                    val overrides = when (state) {
                        PreSearchItemStyle.State.idle -> {
                            val value = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled
                            // Only one positional argument is passed, so every other override
                            // field takes the PreSearchItemStyleOverrides default for that parameter.
                            val overrides = PreSearchItemStyleOverrides(value)
                            overrides
                        }
                        PreSearchItemStyle.State.hover -> {
                            val value = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover
                            val overrides = PreSearchItemStyleOverrides(value)
                            overrides
                        }
                        PreSearchItemStyle.State.pressed -> {
                            val value = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed
                            val overrides = PreSearchItemStyleOverrides(value)
                            overrides
                        }
                        PreSearchItemStyle.State.focused -> {
                            val value = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused
                            val overrides = PreSearchItemStyleOverrides(value)
                            overrides
                        }
                    }
                    overrides
                }
            )
            // The returned style has unresolved base values; call resolveForState to apply the
            // per-state overrides.
            return style
        }
    }
}
