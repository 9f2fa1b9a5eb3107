/*
 * Holds the look of one card selector item. Typography and the text, surface, stroke and icon
 * colors are passed in, and their defaults read disabled-looking values from the theme. Border
 * radius, border width, paddings and icon size are read from the sizing theme whenever an instance
 * is constructed. A composable getState maps each State to a CardSelectorItemStyleValues of
 * optional overrides, and resolveStyle merges them into a new style that keeps the same getState.
 * Read-only Value properties expose the fields, and equals, hashCode and toString cover every
 * field including getState.
 */
package com.renretix.food_discovery.view.compose.selectors

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix.foundations.themes.getFenixColorTheme
import com.renretix.fenix.foundations.themes.getFenixSizingTheme
import com.renretix.fenix.foundations.themes.getFenixTypographyTheme

/**
 * The color and typography defaults are read from the theme functions at each construction.
 * getState has no default, so every caller, createDefault included, must supply one.
 */
class CardSelectorItemStyle(
    typographicStyle: Typography = getFenixTypographyTheme().textBaseMedium,
    textColor: ColorTheme.TextColor = getFenixColorTheme().textColorActionDisabledDefault,
    surfaceColor: ColorTheme.ShapeColor = getFenixColorTheme().shapeColorSurfaceActionDefaultDisabled,
    strokeColor: ColorTheme.ShapeColor = getFenixColorTheme().shapeColorStrokeActionDisabledDefault,
    iconColor: ColorTheme.IconColor = getFenixColorTheme().iconColorActionDisabledDefault,
    private val getState: @Composable (State) -> CardSelectorItemStyleValues
) {
    private val typographicStyle: Typography = typographicStyle
    /**
     * The four sizing fields are not constructor parameters. Each new instance, including every
     * one resolveStyle builds, reads them from the sizing theme again, so no state can change
     * them.
     */
    private val borderRadius: SizingTheme.BorderRadiusSize = getFenixSizingTheme().borderRadius03
    /**
     * Horizontal padding takes the small component spacing and vertical padding the medium one,
     * each unwrapped with .value to a Dp.
     */
    private val paddingHorizontal: Dp = getFenixSizingTheme().spacingComponentSmall.value
    private val paddingVertical: Dp = getFenixSizingTheme().spacingComponentMedium.value
    private val iconSize: SizingTheme.IconSize = getFenixSizingTheme().iconSizeMedium
    private val textColor: ColorTheme.TextColor = textColor
    private val surfaceColor: ColorTheme.ShapeColor = surfaceColor
    private val strokeColor: ColorTheme.ShapeColor = strokeColor
    private val borderWidth: SizingTheme.BorderWidthSize = getFenixSizingTheme().borderWidth01
    private val iconColor: ColorTheme.IconColor = iconColor

    companion object {

        /**
         * Uses every constructor default, with a getState that builds a no-argument
         * CardSelectorItemStyleValues for any state. Resolved styles therefore differ from the
         * base only where that object's fields are non-null.
         */
        @Composable
        fun createDefault(): CardSelectorItemStyle
        {
            return CardSelectorItemStyle(
                getState = { CardSelectorItemStyleValues() }
            )
        }

    }

    /**
     * There are six states; resolveStyle hands the chosen one straight to getState, which alone
     * decides what each looks like.
     */
    enum class State {
        enabled,
        hover,
        focused,
        pressed,
        selected,
        disabled,
    }

    /**
     * Read-only views of the private fields for callers.
     */
    val borderRadiusValue: SizingTheme.BorderRadiusSize
        get() = this.borderRadius

    val borderWidthValue: SizingTheme.BorderWidthSize
        get() = this.borderWidth

    val iconColorValue: ColorTheme.IconColor
        get() = this.iconColor

    val iconSizeValue: SizingTheme.IconSize
        get() = this.iconSize

    val paddingHorizontalValue: Dp
        get() = this.paddingHorizontal

    val paddingVerticalValue: Dp
        get() = this.paddingVertical

    val strokeColorValue: ColorTheme.ShapeColor
        get() = this.strokeColor

    val surfaceColorValue: ColorTheme.ShapeColor
        get() = this.surfaceColor

    val textColorValue: ColorTheme.TextColor
        get() = this.textColor
    val typographicStyleValue: Typography
        get() = this.typographicStyle

    // Sizes always come from the theme; typography and colors take the state's overrides when set.
    @Composable
    fun resolveStyle(
        state: State
    ): CardSelectorItemStyle {
        // getState is composable, so resolveStyle can only run inside composition. Overrides apply
        // over this instance, not over an original base. If base text is T and hover gives H,
        // resolving that result again for a state with null text still yields H.
        val buildState = getState(state)
        return CardSelectorItemStyle(
            typographicStyle = buildState.typographicStyle ?: typographicStyle,
            textColor = buildState.textColor ?: textColor,
            surfaceColor = buildState.surfaceColor ?: surfaceColor,
            strokeColor = buildState.strokeColor ?: strokeColor,
            iconColor = buildState.iconColor ?: iconColor,
            getState = getState
        )
    }

    /**
     * Compares all eleven fields. getState goes through the function object's own equals, so two
     * styles with identical values but different getState objects are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardSelectorItemStyle) return false
        if (typographicStyle != other.typographicStyle) return false
        if (borderRadius != other.borderRadius) return false
        if (paddingHorizontal != other.paddingHorizontal) return false
        if (paddingVertical != other.paddingVertical) return false
        if (iconSize != other.iconSize) return false
        if (textColor != other.textColor) return false
        if (surfaceColor != other.surfaceColor) return false
        if (strokeColor != other.strokeColor) return false
        if (borderWidth != other.borderWidth) return false
        if (iconColor != other.iconColor) return false
        if (getState != other.getState) return false
        return true
    }

    /**
     * Folds the same eleven fields as equals, in the same order, with multiplier 31, so equal
     * styles get equal hashes. With two fields a and b it would be 31 * a.hashCode() +
     * b.hashCode(), and Int overflow wraps around.
     */
    override fun hashCode(): Int {
        var result = typographicStyle.hashCode()
        result = 31 * result + borderRadius.hashCode()
        result = 31 * result + paddingHorizontal.hashCode()
        result = 31 * result + paddingVertical.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + surfaceColor.hashCode()
        result = 31 * result + strokeColor.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + getState.hashCode()
        return result
    }

    /**
     * Lists every field in declaration order, with getState printed as the function object's own
     * string.
     */
    override fun toString(): String =
        "CardSelectorItemStyle(typographicStyle=$typographicStyle, borderRadius=$borderRadius, " +
            "paddingHorizontal=$paddingHorizontal, paddingVertical=$paddingVertical, iconSize=$iconSize, " +
            "textColor=$textColor, surfaceColor=$surfaceColor, strokeColor=$strokeColor, " +
            "borderWidth=$borderWidth, iconColor=$iconColor, getState=$getState)"
}
