/*
 * Holds the size, color and typography values for a promotion carousel's title and its tabs, plus
 * a composable function that maps a tab state to a set of overrides. defaultStyle fills every
 * value from the sizing, color and typography theme locals. resolve(state) asks getState for that
 * state's overrides and builds a new full style with them laid over the current values. equals,
 * hashCode and toString treat an instance as a value over all 28 properties. Both defaultStyle and
 * resolve are composable, so they must run inside composition, where the theme locals can be read.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme


import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Every property is a val, so a variant is made by building a new instance, as resolve does.
 * getState is the only property that holds behavior; resolve passes it on unchanged, and equality
 * compares it.
 */
public class MultivendorPromotionCarouselStyle(
    public val titleTypographyStyle: Typography,
    public val titleTypographyColor: Color,
    public val titlePaddingStart: Dp,
    public val titlePaddingEnd: Dp,
    public val titlePaddingTop: Dp,
    public val titlePaddingBottom: Dp,
    public val scrollableTabsPaddingStart: Dp,
    public val tabDividerWidth: Dp,
    public val tabDividerHeight: Dp,
    public val tabDividerStyleColor: Color,
    public val tabMinWidth: Dp,
    public val tabSelectedMinWidth: Dp,
    public val tabMaxWidth: Dp,
    public val tabHeight: Dp,
    public val tabPaddingHorizontal: Dp,
    public val tabContentPaddingTop: Dp,
    public val tabLabelPaddingStart: Dp,
    public val tabLabelStyle: Typography,
    public val tabSelectedLineHeight: Dp,
    public val tabSelectedLineStyleColor: Color,
    public val tabGradientWidth: Dp,
    public val tabGradientExtendedWidth: Dp,
    public val tabGradientColor: Color,
    public val tabGradientEndColor: Color,
    public val tabBorderRadius: Dp,
    public val tabBackgroundColor: Color,
    public val tabLabelColor: Color,
    public val getState: @Composable (state: State) -> MultivendorPromotionCarouselStateStyle,
) {
    /**
     * The when in defaultStyle's getState is used as an expression and covers each of these three
     * constants with no else branch. Adding a constant therefore stops that when from compiling
     * until it gets a branch.
     */
    public enum class State {
        enabled, selected, pressed,
    }

    // Values set by the state's style override this style's values; unset ones are kept.
    @Composable
    public fun resolve(state: State): MultivendorPromotionCarouselStyle {
        // Calling getState here, during composition, is why resolve must be @Composable. The
        // default lambda reads LocalColorTheme.current at this moment, so state colors follow the
        // theme in scope where resolve is called, not where defaultStyle was called.
        val tokens = getState(state)
        // Each field falls back with ?: to this instance, so resolving an already resolved style
        // uses the resolved values as fallbacks. Example: with defaultStyle and State.pressed, the
        // two theme colors handed to the state style replace whatever fields they fill. Other
        // values, such as titlePaddingTop at spacingComponentXlarge, come through unchanged.
        // getState is passed along, so the result can be resolved again.
        return MultivendorPromotionCarouselStyle(
            titleTypographyStyle = tokens.titleTypographyStyle ?: titleTypographyStyle,
            titleTypographyColor = tokens.titleTypographyColor ?: titleTypographyColor,
            titlePaddingStart = tokens.titlePaddingStart ?: titlePaddingStart,
            titlePaddingEnd = tokens.titlePaddingEnd ?: titlePaddingEnd,
            titlePaddingTop = tokens.titlePaddingTop ?: titlePaddingTop,
            titlePaddingBottom = tokens.titlePaddingBottom ?: titlePaddingBottom,
            scrollableTabsPaddingStart = tokens.scrollableTabsPaddingStart ?: scrollableTabsPaddingStart,
            tabDividerWidth = tokens.tabDividerWidth ?: tabDividerWidth,
            tabDividerHeight = tokens.tabDividerHeight ?: tabDividerHeight,
            tabDividerStyleColor = tokens.tabDividerStyleColor ?: tabDividerStyleColor,
            tabMinWidth = tokens.tabMinWidth ?: tabMinWidth,
            tabSelectedMinWidth = tokens.tabSelectedMinWidth ?: tabSelectedMinWidth,
            tabMaxWidth = tokens.tabMaxWidth ?: tabMaxWidth,
            tabHeight = tokens.tabHeight ?: tabHeight,
            tabPaddingHorizontal = tokens.tabPaddingHorizontal ?: tabPaddingHorizontal,
            tabContentPaddingTop = tokens.tabContentPaddingTop ?: tabContentPaddingTop,
            tabLabelPaddingStart = tokens.tabLabelPaddingStart ?: tabLabelPaddingStart,
            tabLabelStyle = tokens.tabLabelStyle ?: tabLabelStyle,
            tabSelectedLineHeight = tokens.tabSelectedLineHeight ?: tabSelectedLineHeight,
            tabSelectedLineStyleColor = tokens.tabSelectedLineStyleColor ?: tabSelectedLineStyleColor,
            tabGradientWidth = tokens.tabGradientWidth ?: tabGradientWidth,
            tabGradientExtendedWidth = tokens.tabGradientExtendedWidth ?: tabGradientExtendedWidth,
            tabGradientColor = tokens.tabGradientColor ?: tabGradientColor,
            tabGradientEndColor = tokens.tabGradientEndColor ?: tabGradientEndColor,
            tabBorderRadius = tokens.tabBorderRadius ?: tabBorderRadius,
            tabBackgroundColor = tokens.tabBackgroundColor ?: tabBackgroundColor,
            tabLabelColor = tokens.tabLabelColor ?: tabLabelColor,
            getState = getState,
        )
    }

    /**
     * Compares the 27 style values and getState in declaration order and stops at the first
     * difference. The identity check first skips the field walk when an instance is compared with
     * itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultivendorPromotionCarouselStyle) return false

        // Typography values are compared with != while Dp and Color values use .equals. For these
        // non-null values both forms call equals, so the outcome is the same.
        if (titleTypographyStyle != other.titleTypographyStyle) return false
        if (!titleTypographyColor.equals(other.titleTypographyColor)) return false
        if (!titlePaddingStart.equals(other.titlePaddingStart)) return false
        if (!titlePaddingEnd.equals(other.titlePaddingEnd)) return false
        if (!titlePaddingTop.equals(other.titlePaddingTop)) return false
        if (!titlePaddingBottom.equals(other.titlePaddingBottom)) return false
        if (!scrollableTabsPaddingStart.equals(other.scrollableTabsPaddingStart)) return false
        if (!tabDividerWidth.equals(other.tabDividerWidth)) return false
        if (!tabDividerHeight.equals(other.tabDividerHeight)) return false
        if (!tabDividerStyleColor.equals(other.tabDividerStyleColor)) return false
        if (!tabMinWidth.equals(other.tabMinWidth)) return false
        if (!tabSelectedMinWidth.equals(other.tabSelectedMinWidth)) return false
        if (!tabMaxWidth.equals(other.tabMaxWidth)) return false
        if (!tabHeight.equals(other.tabHeight)) return false
        if (!tabPaddingHorizontal.equals(other.tabPaddingHorizontal)) return false
        if (!tabContentPaddingTop.equals(other.tabContentPaddingTop)) return false
        if (!tabLabelPaddingStart.equals(other.tabLabelPaddingStart)) return false
        if (tabLabelStyle != other.tabLabelStyle) return false
        if (!tabSelectedLineHeight.equals(other.tabSelectedLineHeight)) return false
        if (!tabSelectedLineStyleColor.equals(other.tabSelectedLineStyleColor)) return false
        if (!tabGradientWidth.equals(other.tabGradientWidth)) return false
        if (!tabGradientExtendedWidth.equals(other.tabGradientExtendedWidth)) return false
        if (!tabGradientColor.equals(other.tabGradientColor)) return false
        if (!tabGradientEndColor.equals(other.tabGradientEndColor)) return false
        if (!tabBorderRadius.equals(other.tabBorderRadius)) return false
        if (!tabBackgroundColor.equals(other.tabBackgroundColor)) return false
        if (!tabLabelColor.equals(other.tabLabelColor)) return false
        // Kotlin lambdas have no structural equality. Two styles holding separate getState lambda
        // instances therefore differ here, even when every other value matches and both lambdas
        // return the same overrides.
        if (getState != other.getState) return false

        return true
    }

    /**
     * Combines the same 28 properties that equals compares, so equal styles hash equally. Each
     * step multiplies the running value by 31 and adds the next hash, and Int overflow wraps
     * silently. Example: if the first two hashes were 1 and 2, the result after the second step is
     * 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = titleTypographyStyle.hashCode()
        result = 31 * result + titleTypographyColor.hashCode()
        result = 31 * result + titlePaddingStart.hashCode()
        result = 31 * result + titlePaddingEnd.hashCode()
        result = 31 * result + titlePaddingTop.hashCode()
        result = 31 * result + titlePaddingBottom.hashCode()
        result = 31 * result + scrollableTabsPaddingStart.hashCode()
        result = 31 * result + tabDividerWidth.hashCode()
        result = 31 * result + tabDividerHeight.hashCode()
        result = 31 * result + tabDividerStyleColor.hashCode()
        result = 31 * result + tabMinWidth.hashCode()
        result = 31 * result + tabSelectedMinWidth.hashCode()
        result = 31 * result + tabMaxWidth.hashCode()
        result = 31 * result + tabHeight.hashCode()
        result = 31 * result + tabPaddingHorizontal.hashCode()
        result = 31 * result + tabContentPaddingTop.hashCode()
        result = 31 * result + tabLabelPaddingStart.hashCode()
        result = 31 * result + tabLabelStyle.hashCode()
        result = 31 * result + tabSelectedLineHeight.hashCode()
        result = 31 * result + tabSelectedLineStyleColor.hashCode()
        result = 31 * result + tabGradientWidth.hashCode()
        result = 31 * result + tabGradientExtendedWidth.hashCode()
        result = 31 * result + tabGradientColor.hashCode()
        result = 31 * result + tabGradientEndColor.hashCode()
        result = 31 * result + tabBorderRadius.hashCode()
        result = 31 * result + tabBackgroundColor.hashCode()
        result = 31 * result + tabLabelColor.hashCode()
        // getState adds the lambda object's own hash, which matches the instance comparison that
        // equals makes for it.
        result = 31 * result + getState.hashCode()
        return result
    }

    /**
     * Lists every property as name=value in declaration order. getState prints only the lambda
     * object's default string, not the overrides it would return.
     */
    override fun toString(): String {
        return "MultivendorPromotionCarouselStyle(" +
            "titleTypographyStyle=$titleTypographyStyle, " +
            "titleTypographyColor=$titleTypographyColor, " +
            "titlePaddingStart=$titlePaddingStart, " +
            "titlePaddingEnd=$titlePaddingEnd, " +
            "titlePaddingTop=$titlePaddingTop, " +
            "titlePaddingBottom=$titlePaddingBottom, " +
            "scrollableTabsPaddingStart=$scrollableTabsPaddingStart, " +
            "tabDividerWidth=$tabDividerWidth, " +
            "tabDividerHeight=$tabDividerHeight, " +
            "tabDividerStyleColor=$tabDividerStyleColor, " +
            "tabMinWidth=$tabMinWidth, " +
            "tabSelectedMinWidth=$tabSelectedMinWidth, " +
            "tabMaxWidth=$tabMaxWidth, " +
            "tabHeight=$tabHeight, " +
            "tabPaddingHorizontal=$tabPaddingHorizontal, " +
            "tabContentPaddingTop=$tabContentPaddingTop, " +
            "tabLabelPaddingStart=$tabLabelPaddingStart, " +
            "tabLabelStyle=$tabLabelStyle, " +
            "tabSelectedLineHeight=$tabSelectedLineHeight, " +
            "tabSelectedLineStyleColor=$tabSelectedLineStyleColor, " +
            "tabGradientWidth=$tabGradientWidth, " +
            "tabGradientExtendedWidth=$tabGradientExtendedWidth, " +
            "tabGradientColor=$tabGradientColor, " +
            "tabGradientEndColor=$tabGradientEndColor, " +
            "tabBorderRadius=$tabBorderRadius, " +
            "tabBackgroundColor=$tabBackgroundColor, " +
            "tabLabelColor=$tabLabelColor, " +
            "getState=$getState" +
            ")"
    }

    public companion object {
        /**
         * Reads three composition locals, so it can only be called inside composition. The base
         * values are taken from the theme at the call site. The getState lambda reads
         * LocalColorTheme each time it is invoked, which happens later, in resolve.
         */
        @Composable
        public fun defaultStyle(): MultivendorPromotionCarouselStyle = MultivendorPromotionCarouselStyle(
            titleTypographyStyle = LocalTypographyTheme.current.textTitleMedium,
            titleTypographyColor = LocalColorTheme.current.textColorPrimary,
            titlePaddingStart = LocalSizingTheme.current.spacingComponentXlarge,
            titlePaddingEnd = LocalSizingTheme.current.spacingComponentXlarge,
            titlePaddingTop = LocalSizingTheme.current.spacingComponentXlarge,
            titlePaddingBottom = LocalSizingTheme.current.spacingComponentMedium,
            scrollableTabsPaddingStart = LocalSizingTheme.current.spacingComponentMedium,
            tabDividerWidth = LocalSizingTheme.current.borderWidth01,
            tabDividerHeight = LocalSizingTheme.current.size04,
            tabDividerStyleColor = LocalColorTheme.current.shapeColorStrokePrimary,
            tabMinWidth = LocalSizingTheme.current.size15,
            tabSelectedMinWidth = LocalSizingTheme.current.size29,
            tabMaxWidth = LocalSizingTheme.current.size45,
            tabHeight = LocalSizingTheme.current.shapeSizeAction12,
            tabPaddingHorizontal = LocalSizingTheme.current.spacingComponentMedium,
            tabContentPaddingTop = LocalSizingTheme.current.spacingComponentXsmall,
            tabLabelPaddingStart = LocalSizingTheme.current.spacingComponentSmall,
            tabLabelStyle = LocalTypographyTheme.current.textHighlightLarge,
            tabSelectedLineHeight = LocalSizingTheme.current.spacing01,
            tabSelectedLineStyleColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault,
            tabGradientWidth = LocalSizingTheme.current.size06,
            tabGradientExtendedWidth = LocalSizingTheme.current.size15,
            tabGradientColor = LocalColorTheme.current.shapeColorSurfacePrimary,
            tabGradientEndColor = LocalColorTheme.current.colorTransparentnavy0,
            tabBorderRadius = LocalSizingTheme.current.borderRadius03,
            tabBackgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
            tabLabelColor = LocalColorTheme.current.textColorActionEnabledQuiet,
            getState = { state ->
                when (state) {
                    // Enabled passes the same two theme colors that seed the base
                    // tabBackgroundColor and tabLabelColor.
                    State.enabled -> MultivendorPromotionCarouselStateStyle(
                        LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        LocalColorTheme.current.textColorActionEnabledQuiet,
                    )
                    // Selected keeps the first argument of the enabled branch and swaps the second
                    // for the loud action text color.
                    State.selected -> MultivendorPromotionCarouselStateStyle(
                        LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        LocalColorTheme.current.textColorActionEnabledLoud,
                    )
                    // Pressed swaps the first argument of the enabled branch for the pressed
                    // surface color and keeps the quiet text color.
                    State.pressed -> MultivendorPromotionCarouselStateStyle(
                        LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                        LocalColorTheme.current.textColorActionEnabledQuiet,
                    )
                }
            },
        )
    }
}
