/*
 * Holds the full look of a chip: height, border radius, left and right padding, gap, icon size,
 * border width, typography and four colors. The primary constructor takes every value. The
 * secondary one takes only the sizes and getState, and fills typography and colors from the theme.
 * resolveStyle asks the composable getState for the ChipStyleValues of a State and builds a new
 * ChipStyle in which each non-null value replaces this one's, passing getState along. Read-only
 * Value properties expose the fields other than iconSize, and equals, hashCode and toString cover
 * every field plus getState.
 */
package com.renretix.food_discovery.view.compose.selectors

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix.foundations.themes.getFenixColorTheme
import com.renretix.fenix.foundations.themes.getFenixTypographyTheme

/**
 * The primary constructor has no defaults, so its caller supplies all twelve values and getState.
 * Each value is copied into a private field of the same name.
 */
class ChipStyle(
    shapeHeight: SizingTheme.ShapeSize,
    borderRadius: SizingTheme.BorderRadiusSize,
    paddingLeft: SizingTheme.SpacingSize,
    paddingRight: SizingTheme.SpacingSize,
    gap: SizingTheme.SpacingSize,
    iconSize: SizingTheme.IconSize,
    borderWidth: SizingTheme.BorderWidthSize,
    typographicStyle: Typography,
    textColor: ColorTheme.TextColor,
    surfaceColor: ColorTheme.ShapeColor,
    iconColor: ColorTheme.IconColor,
    strokeColor: ColorTheme.ShapeColor,
    private val getState: @Composable (State) -> ChipStyleValues,
) {

    private val shapeHeight: SizingTheme.ShapeSize = shapeHeight
    private val borderRadius: SizingTheme.BorderRadiusSize = borderRadius
    private val paddingLeft: SizingTheme.SpacingSize = paddingLeft
    private val paddingRight: SizingTheme.SpacingSize = paddingRight
    private val gap: SizingTheme.SpacingSize = gap
    /**
     * iconSize has no Value getter. It is only read by resolveStyle, equals, hashCode and
     * toString.
     */
    private val iconSize: SizingTheme.IconSize = iconSize
    private val borderWidth: SizingTheme.BorderWidthSize = borderWidth
    private val typographicStyle: Typography = typographicStyle
    private val textColor: ColorTheme.TextColor = textColor
    private val surfaceColor: ColorTheme.ShapeColor = surfaceColor
    private val iconColor: ColorTheme.IconColor = iconColor
    private val strokeColor: ColorTheme.ShapeColor = strokeColor

    /**
     * Takes the seven sizes and getState and delegates to the primary constructor. It fills in
     * medium base text, the inverted enabled text color and the inverted disabled icon color. The
     * selected-disabled surface color is used for both surface and stroke. These theme reads
     * happen at each construction through this path.
     */
    constructor(
        shapeHeight: SizingTheme.ShapeSize,
        borderRadius: SizingTheme.BorderRadiusSize,
        paddingLeft: SizingTheme.SpacingSize,
        paddingRight: SizingTheme.SpacingSize,
        gap: SizingTheme.SpacingSize,
        iconSize: SizingTheme.IconSize,
        borderWidth: SizingTheme.BorderWidthSize,
        getState: @Composable (State) -> ChipStyleValues
    ) : this(
        shapeHeight = shapeHeight,
        borderRadius = borderRadius,
        paddingLeft = paddingLeft,
        paddingRight = paddingRight,
        gap = gap,
        iconSize = iconSize,
        borderWidth = borderWidth,
        typographicStyle = getFenixTypographyTheme().textBaseMedium,
        textColor = getFenixColorTheme().textColorActionEnabledInverted,
        surfaceColor = getFenixColorTheme().shapeColorSurfaceActionSelectedDisabled,
        iconColor = getFenixColorTheme().iconColorActionDisabledInverted,
        strokeColor = getFenixColorTheme().shapeColorSurfaceActionSelectedDisabled,
        getState = getState,
    )

    companion object {}

    /**
     * There are four states, fewer than the card selector item has: no focused or selected state
     * exists here.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        disabled,
    }

    val borderRadiusValue: SizingTheme.BorderRadiusSize
        get() = this.borderRadius

    val borderWidthValue: SizingTheme.BorderWidthSize
        get() = this.borderWidth

    val gapValue: SizingTheme.SpacingSize
        get() = this.gap

    val iconColorValue: ColorTheme.IconColor
        get() = this.iconColor

    val paddingLeftValue: SizingTheme.SpacingSize
        get() = this.paddingLeft

    val paddingRightValue: SizingTheme.SpacingSize
        get() = this.paddingRight

    val shapeHeightValue: SizingTheme.ShapeSize
        get() = this.shapeHeight

    val strokeColorValue: ColorTheme.ShapeColor
        get() = this.strokeColor

    val surfaceColorValue: ColorTheme.ShapeColor
        get() = this.surfaceColor

    val textColorValue: ColorTheme.TextColor
        get() = this.textColor

    val typographicStyleValue: Typography
        get() = this.typographicStyle

    // Values the state leaves unset keep this style's ones.
    @Composable
    fun resolveStyle(
        state: State
    ): ChipStyle {
        // getState is composable, so this only runs during composition. Unlike in the card
        // selector item, every field, sizes included, can be overridden. Overrides apply over this
        // instance, not over an original base. If gap is G and hover sets H, resolving that result
        // again for a state whose gap is null keeps H.
        val buildState = getState(state)
        // Each new instance carries the same getState. Resolved styles from one source chip are
        // therefore equal exactly when their twelve values match.
        return ChipStyle(
            shapeHeight = buildState.shapeHeight ?: shapeHeight,
            borderRadius = buildState.borderRadius ?: borderRadius,
            paddingLeft = buildState.paddingLeft ?: paddingLeft,
            paddingRight = buildState.paddingRight ?: paddingRight,
            gap = buildState.gap ?: gap,
            iconSize = buildState.iconSize ?: iconSize,
            borderWidth = buildState.borderWidth ?: borderWidth,
            typographicStyle = buildState.typographicStyle ?: typographicStyle,
            textColor = buildState.textColor ?: textColor,
            surfaceColor = buildState.surfaceColor ?: surfaceColor,
            iconColor = buildState.iconColor ?: iconColor,
            strokeColor = buildState.strokeColor ?: strokeColor,
            getState = getState
        )
    }

    /**
     * Compares the twelve values and then getState by its own equals, in the same order hashCode
     * uses. Any single differing member returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipStyle) return false
        if (shapeHeight != other.shapeHeight) return false
        if (borderRadius != other.borderRadius) return false
        if (paddingLeft != other.paddingLeft) return false
        if (paddingRight != other.paddingRight) return false
        if (gap != other.gap) return false
        if (iconSize != other.iconSize) return false
        if (borderWidth != other.borderWidth) return false
        if (typographicStyle != other.typographicStyle) return false
        if (textColor != other.textColor) return false
        if (surfaceColor != other.surfaceColor) return false
        if (iconColor != other.iconColor) return false
        if (strokeColor != other.strokeColor) return false
        if (getState != other.getState) return false
        return true
    }

    /**
     * Combines the same thirteen members as equals with multiplier 31, so equal chips hash
     * equally; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = shapeHeight.hashCode()
        result = 31 * result + borderRadius.hashCode()
        result = 31 * result + paddingLeft.hashCode()
        result = 31 * result + paddingRight.hashCode()
        result = 31 * result + gap.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + typographicStyle.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + surfaceColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + strokeColor.hashCode()
        result = 31 * result + getState.hashCode()
        return result
    }

    /**
     * Prints every member in declaration order, with getState shown as the function object's own
     * string.
     */
    override fun toString(): String =
        "ChipStyle(shapeHeight=$shapeHeight, borderRadius=$borderRadius, paddingLeft=$paddingLeft, " +
            "paddingRight=$paddingRight, gap=$gap, iconSize=$iconSize, borderWidth=$borderWidth, " +
            "typographicStyle=$typographicStyle, textColor=$textColor, surfaceColor=$surfaceColor, " +
            "iconColor=$iconColor, strokeColor=$strokeColor, getState=$getState)"
}
