/*
 * Holds the spacing, radius and colour tokens for a vendor card and derives a variant for each
 * interaction state. createDefault reads the current sizing and colour theme locals during
 * composition and supplies a getState lambda that maps every State to a VendorCardStateOverrides.
 * resolve calls that lambda and builds a new style in which each non-null override replaces the
 * base value, passing the same lambda on. equals, hashCode and toString all cover the seventeen
 * token values plus the lambda, so a resolved style compares by content.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme


class VendorCardStyle(
    private val cardPadding: Dp,
    private val shapeCornerRadius: Dp,
    private val shapeBorderWidth: Dp,
    private val headerHeight: Dp,
    private val headerPadding: Dp,
    private val headerTopBorderRadius: Dp,
    private val headerBottomRowLeftColumnGap: Dp,
    private val headerMarginBottom: Dp,
    private val bodyPadding: Dp,
    private val bodyRightMarginLeft: Dp,
    private val statusLargeRowGap: Dp,
    private val statusTopBorderRadius: Dp,
    private val shapeBorderColor: Color,
    private val shapeColor: Color,
    private val statusSurfaceColorDefault: Color,
    private val statusSurfaceColorLoud: Color,
    private val cardSurfaceColor: Color,
    private val getState: @Composable (
        state: State,
    ) -> VendorCardStateOverrides,
) {
    /**
     * Only these five values have getters here, so the other twelve tokens, including
     * cardSurfaceColor, are reachable only through resolve, equals, hashCode or toString.
     */
    fun getBodyPadding() = bodyPadding
    fun getHeaderHeight() = headerHeight
    fun getShapeBorderColor() = shapeBorderColor
    fun getShapeBorderWidth() = shapeBorderWidth
    fun getShapeCornerRadius() = shapeCornerRadius

    /**
     * Each constant has its own branch in the getState lambda built by createDefault, so a new
     * constant needs a matching branch there for that when to compile.
     */
    enum class State {
        idle,
        hover,
        pressed,
        focused,
    }

    // Applies the overrides for the given state on top of this style's values.
    @Composable
    fun resolve(
        state: State,
    ): VendorCardStyle {
        // The lambda is invoked on every call, and the default lambda reads
        // LocalColorTheme.current, so a change of colour theme shows up in the next resolve
        // without rebuilding the style.
        val stateTokens = getState(state)

        // Each token uses the elvis operator, so a null override keeps this style's value. For
        // example, State.hover with the default lambda sets only cardSurfaceColor, so the other
        // sixteen tokens are copied unchanged. getState is carried over, so resolving the result
        // again with the same state gives the same token values.
        return VendorCardStyle(
            cardPadding = stateTokens.cardPadding ?: this.cardPadding,
            shapeCornerRadius = stateTokens.shapeCornerRadius ?: this.shapeCornerRadius,
            shapeBorderWidth = stateTokens.shapeBorderWidth ?: this.shapeBorderWidth,
            headerHeight = stateTokens.headerHeight ?: this.headerHeight,
            headerPadding = stateTokens.headerPadding ?: this.headerPadding,
            headerTopBorderRadius = stateTokens.headerTopBorderRadius ?: this.headerTopBorderRadius,
            headerBottomRowLeftColumnGap = stateTokens.headerBottomRowLeftColumnGap ?: this.headerBottomRowLeftColumnGap,
            headerMarginBottom = stateTokens.headerMarginBottom ?: this.headerMarginBottom,
            bodyPadding = stateTokens.bodyPadding ?: this.bodyPadding,
            bodyRightMarginLeft = stateTokens.bodyRightMarginLeft ?: this.bodyRightMarginLeft,
            statusLargeRowGap = stateTokens.statusLargeRowGap ?: this.statusLargeRowGap,
            statusTopBorderRadius = stateTokens.statusTopBorderRadius ?: this.statusTopBorderRadius,
            shapeBorderColor = stateTokens.shapeBorderColor ?: this.shapeBorderColor,
            shapeColor = stateTokens.shapeColor ?: this.shapeColor,
            statusSurfaceColorDefault = stateTokens.statusSurfaceColorDefault ?: this.statusSurfaceColorDefault,
            statusSurfaceColorLoud = stateTokens.statusSurfaceColorLoud ?: this.statusSurfaceColorLoud,
            cardSurfaceColor = stateTokens.cardSurfaceColor ?: this.cardSurfaceColor,
            getState = this.getState,
        )
    }

    companion object {
        @Composable
        fun createDefault(): VendorCardStyle {
            // The base cardSurfaceColor comes straight from the FenixColorTheme object rather than
            // the current local. However, all four State branches override cardSurfaceColor, so
            // any resolved style takes that colour from LocalColorTheme instead.
            return VendorCardStyle(
                cardPadding = LocalSizingTheme.current.spacingComponentXlarge,
                shapeCornerRadius = LocalSizingTheme.current.borderRadiusDefault,
                shapeBorderWidth = LocalSizingTheme.current.borderWidthThin,
                shapeBorderColor = LocalColorTheme.current.shapeColorStrokePrimary,
                shapeColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                headerHeight = LocalSizingTheme.current.size26,
                headerPadding = LocalSizingTheme.current.spacingComponentLarge,
                headerTopBorderRadius = LocalSizingTheme.current.borderRadiusDefault,
                headerBottomRowLeftColumnGap = LocalSizingTheme.current.spacingComponentSmall,
                headerMarginBottom = LocalSizingTheme.current.spacingComponentMedium,
                bodyPadding = LocalSizingTheme.current.spacingComponentLarge,
                bodyRightMarginLeft = LocalSizingTheme.current.spacingComponentMedium,
                statusLargeRowGap = LocalSizingTheme.current.spacingComponentMedium,
                statusTopBorderRadius = LocalSizingTheme.current.borderRadiusDefault,
                statusSurfaceColorDefault = LocalColorTheme.current.shapeColorSurfaceQuaternary,
                statusSurfaceColorLoud = LocalColorTheme.current.shapeColorSurfaceCommunicationAccent,
                cardSurfaceColor = FenixColorTheme.shapeColorSurfaceActionDefaultFocused,
                getState = { state ->
                    when (state) {
                        // Across the four states only cardSurfaceColor differs, each picking the
                        // matching action surface colour from the current colour theme. Every
                        // other override field is left null, so it falls back to the base values
                        // above.
                        State.idle -> {
                            VendorCardStateOverrides(
                                cardSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            )
                        }
                        State.hover -> {
                            VendorCardStateOverrides(
                                cardSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
                            )
                        }
                        State.pressed -> {
                            VendorCardStateOverrides(
                                cardSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            )
                        }
                        State.focused -> {
                            VendorCardStateOverrides(
                                cardSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused,
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * All seventeen token values and getState must match. The lambda is compared with its own
     * equals, so two styles with identical tokens but separately created lambdas can compare
     * unequal. Compose can skip recomposition when a style parameter compares equal, so a new
     * token must be added here as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorCardStyle) return false

        return this.cardPadding == other.cardPadding &&
            this.shapeCornerRadius == other.shapeCornerRadius &&
            this.shapeBorderWidth == other.shapeBorderWidth &&
            this.shapeBorderColor == other.shapeBorderColor &&
            this.shapeColor == other.shapeColor &&
            this.headerHeight == other.headerHeight &&
            this.headerPadding == other.headerPadding &&
            this.headerTopBorderRadius == other.headerTopBorderRadius &&
            this.headerBottomRowLeftColumnGap == other.headerBottomRowLeftColumnGap &&
            this.headerMarginBottom == other.headerMarginBottom &&
            this.bodyPadding == other.bodyPadding &&
            this.bodyRightMarginLeft == other.bodyRightMarginLeft &&
            this.statusLargeRowGap == other.statusLargeRowGap &&
            this.statusTopBorderRadius == other.statusTopBorderRadius &&
            this.statusSurfaceColorDefault == other.statusSurfaceColorDefault &&
            this.statusSurfaceColorLoud == other.statusSurfaceColorLoud &&
            this.cardSurfaceColor == other.cardSurfaceColor &&
            this.getState == other.getState
    }

    /**
     * Uses the same fields in the same order as equals with the usual 31 multiplier, so equal
     * styles hash alike. A token added to equals but not here would still be consistent, though it
     * would collide more often. A token added here but not in equals would break that contract.
     */
    override fun hashCode(): Int {
        var result = cardPadding.hashCode()
        result = 31 * result + shapeCornerRadius.hashCode()
        result = 31 * result + shapeBorderWidth.hashCode()
        result = 31 * result + shapeBorderColor.hashCode()
        result = 31 * result + shapeColor.hashCode()
        result = 31 * result + headerHeight.hashCode()
        result = 31 * result + headerPadding.hashCode()
        result = 31 * result + headerTopBorderRadius.hashCode()
        result = 31 * result + headerBottomRowLeftColumnGap.hashCode()
        result = 31 * result + headerMarginBottom.hashCode()
        result = 31 * result + bodyPadding.hashCode()
        result = 31 * result + bodyRightMarginLeft.hashCode()
        result = 31 * result + statusLargeRowGap.hashCode()
        result = 31 * result + statusTopBorderRadius.hashCode()
        result = 31 * result + statusSurfaceColorDefault.hashCode()
        result = 31 * result + statusSurfaceColorLoud.hashCode()
        result = 31 * result + cardSurfaceColor.hashCode()
        result = 31 * result + getState.hashCode()
        return result
    }

    /**
     * Prints every token in the order used by equals, with getState shown through the lambda
     * object's own toString rather than any of its state results.
     */
    override fun toString(): String {
        return "VendorCardStyle(cardPadding=$cardPadding, shapeCornerRadius=$shapeCornerRadius, shapeBorderWidth=$shapeBorderWidth, shapeBorderColor=$shapeBorderColor, shapeColor=$shapeColor, headerHeight=$headerHeight, headerPadding=$headerPadding, headerTopBorderRadius=$headerTopBorderRadius, headerBottomRowLeftColumnGap=$headerBottomRowLeftColumnGap, headerMarginBottom=$headerMarginBottom, bodyPadding=$bodyPadding, bodyRightMarginLeft=$bodyRightMarginLeft, statusLargeRowGap=$statusLargeRowGap, statusTopBorderRadius=$statusTopBorderRadius, statusSurfaceColorDefault=$statusSurfaceColorDefault, statusSurfaceColorLoud=$statusSurfaceColorLoud, cardSurfaceColor=$cardSurfaceColor, getState=$getState)"
    }
}
