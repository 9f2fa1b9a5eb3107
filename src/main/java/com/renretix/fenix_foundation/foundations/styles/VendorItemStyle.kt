/*
 * Holds the padding, gap, corner-radius and surface-color values for a vendor item card in
 * Compose, and derives a variant for each interaction state. createDefault fills the base values
 * from the ambient LocalSizingTheme and LocalColorTheme and supplies a composable lambda that maps
 * each State to a VendorItemStyleOverrides. resolveForState calls that lambda during composition
 * and lays any non-null override over the matching base value, giving a new instance that keeps
 * the same lambda. equals, hashCode and toString all cover every constructor value, the lambda
 * included.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme


public class VendorItemStyle(
    private val cardPadding: Dp,
    private val headerPadding: Dp,
    private val headerTopBorderRadius: Dp,
    private val headerBottomRowLeftColumnGap: Dp,
    private val headerMarginBottom: Dp,
    private val bodyRightMarginLeft: Dp,
    private val statusLargeRowGap: Dp,
    private val statusTopBorderRadius: Dp,
    private val statusSurfaceColorDefault: Color,
    private val statusSurfaceColorLoud: Color,
    private val cardSurfaceColor: Color,
    private val getState: @Composable (VendorItemStyle.State) -> VendorItemStyleOverrides
) {

    /**
     * These getters return the stored value as is. For a state-aware value, call them on the
     * result of resolveForState rather than on the base style.
     */
    public fun getCardPadding(): Dp = cardPadding

    public fun getHeaderPadding(): Dp = headerPadding

    public fun getHeaderTopBorderRadius(): Dp = headerTopBorderRadius

    public fun getHeaderMarginBottom(): Dp = headerMarginBottom

    public fun getBodyRightMarginLeft(): Dp = bodyRightMarginLeft

    public fun getStatusLargeRowGap(): Dp = statusLargeRowGap

    public fun getCardSurfaceColor(): Color = cardSurfaceColor

    /**
     * The four interaction states handed to getState. Every branch of the when in createDefault
     * must cover each of them, so adding a constant means adding a branch there.
     */
    public enum class State {
        idle, hover, pressed, focused
    }

    // Values set by the state's overrides take precedence over this style's own values.
    @Composable
    public fun resolveForState(state: State): VendorItemStyle {
        // Invoked during composition, so the lambda can read CompositionLocals at this moment.
        // With the default style, hover reads the theme's hover color for that branch.
        val overridden = getState(state)
        // Each value is the override when it is non-null, otherwise the receiver's own value. For
        // example, cardPadding stays at spacingComponentXlarge unless the override sets it.
        // Because getState is carried over unchanged, resolving an already-resolved style merges
        // the overrides again on top of its values.
        return VendorItemStyle(
            cardPadding = overridden.cardPadding ?: cardPadding,
            headerPadding = overridden.headerPadding ?: headerPadding,
            headerTopBorderRadius = overridden.headerTopBorderRadius ?: headerTopBorderRadius,
            headerBottomRowLeftColumnGap = overridden.headerBottomRowLeftColumnGap ?: headerBottomRowLeftColumnGap,
            headerMarginBottom = overridden.headerMarginBottom ?: headerMarginBottom,
            bodyRightMarginLeft = overridden.bodyRightMarginLeft ?: bodyRightMarginLeft,
            statusLargeRowGap = overridden.statusLargeRowGap ?: statusLargeRowGap,
            statusTopBorderRadius = overridden.statusTopBorderRadius ?: statusTopBorderRadius,
            statusSurfaceColorDefault = overridden.statusSurfaceColorDefault ?: statusSurfaceColorDefault,
            statusSurfaceColorLoud = overridden.statusSurfaceColorLoud ?: statusSurfaceColorLoud,
            cardSurfaceColor = overridden.cardSurfaceColor ?: cardSurfaceColor,
            getState = getState
        )
    }

    public companion object {
        /**
         * Each call reads both theme locals, so it must run in composition, and the result follows
         * whichever theme is current there.
         */
        @Composable
        public fun createDefault(): VendorItemStyle {
            // The trailing lambda is the getState parameter. Its body runs only later, when
            // resolveForState is called, not while this constructor call runs.
            return VendorItemStyle(
                cardPadding = LocalSizingTheme.current.spacingComponentXlarge,
                headerPadding = LocalSizingTheme.current.spacingComponentLarge,
                headerTopBorderRadius = LocalSizingTheme.current.borderRadiusDefault,
                headerBottomRowLeftColumnGap = LocalSizingTheme.current.spacingComponentSmall,
                headerMarginBottom = LocalSizingTheme.current.spacingComponentMedium,
                bodyRightMarginLeft = LocalSizingTheme.current.spacingComponentMedium,
                statusLargeRowGap = LocalSizingTheme.current.spacingComponentMedium,
                statusTopBorderRadius = LocalSizingTheme.current.borderRadiusDefault,
                statusSurfaceColorDefault = LocalColorTheme.current.shapeColorSurfaceQuaternary,
                statusSurfaceColorLoud = LocalColorTheme.current.shapeColorSurfaceCommunicationAccent,
                cardSurfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled
            ) { state ->
                when (state) {
                    // Each branch builds its overrides from one positional color argument, chosen
                    // per state from the action surface colors.
                    State.idle -> VendorItemStyleOverrides(LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled)
                    State.hover -> VendorItemStyleOverrides(LocalColorTheme.current.shapeColorSurfaceActionDefaultHover)
                    State.pressed -> VendorItemStyleOverrides(LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed)
                    State.focused -> VendorItemStyleOverrides(LocalColorTheme.current.shapeColorSurfaceActionDefaultFocused)
                }
            }
        }
    }

    /**
     * Two styles are equal only when all eleven values match and their getState lambdas are equal.
     * The lambda comparison uses the function object's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorItemStyle) return false

        if (this.cardPadding != other.cardPadding) return false
        if (this.headerPadding != other.headerPadding) return false
        if (this.headerTopBorderRadius !=
                other.headerTopBorderRadius
        ) return false
        if (this.headerBottomRowLeftColumnGap != other.headerBottomRowLeftColumnGap) return false
        if (this.headerMarginBottom != other.headerMarginBottom) return false

        if (this.bodyRightMarginLeft != other.bodyRightMarginLeft) return false

        if (this.statusLargeRowGap != other.statusLargeRowGap) return false
        if (this.statusTopBorderRadius !=
                other.statusTopBorderRadius
        ) return false

        if (this.statusSurfaceColorDefault !=
                other.statusSurfaceColorDefault
        ) return false
        if (this.statusSurfaceColorLoud !=
                other.statusSurfaceColorLoud
        ) return false
        if (this.cardSurfaceColor != other.cardSurfaceColor) return false

        // resolveForState passes the same lambda to the style it returns, so styles resolved from
        // one base can pass this check. Styles built from separately created lambdas may not.
        if (getState != other.getState) return false
        return true
    }

    /**
     * Folds the same twelve values that equals compares, each step multiplying by 31 with normal
     * Int wraparound on overflow. This keeps equal styles hashing alike, so any value added to
     * equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = cardPadding.hashCode()
        result = 31 * result + headerPadding.hashCode()
        result = 31 * result + headerTopBorderRadius.hashCode()
        result = 31 * result + headerBottomRowLeftColumnGap.hashCode()
        result = 31 * result + headerMarginBottom.hashCode()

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
     * Lists every value in constructor order. The getState entry prints the function object's
     * default string form.
     */
    override fun toString(): String {
        return "VendorItemStyle(" +
            "cardPadding=${cardPadding}," +
            " headerPadding=${headerPadding}," +
            " headerTopBorderRadius=${headerTopBorderRadius}," +
            " headerBottomRowLeftColumnGap=${headerBottomRowLeftColumnGap}," +
            " headerMarginBottom=${headerMarginBottom}," +
            " bodyRightMarginLeft=${bodyRightMarginLeft}," +
            " statusLargeRowGap=${statusLargeRowGap}," +
            " statusTopBorderRadius=${statusTopBorderRadius}," +
            " statusSurfaceColorDefault=${statusSurfaceColorDefault}," +
            " statusSurfaceColorLoud=${statusSurfaceColorLoud}," +
            " cardSurfaceColor=${cardSurfaceColor}," +
            " getState=${getState}" +
            ")"
    }
}
