/*
 * Describes the look of a medium vendor card and adapts it to the card's interaction state. A base
 * style is built from the theme by the companion's default(). Calling resolveForState on that base
 * then asks the stored getState function for per-state overrides and fills any gaps from the base.
 * It returns a new style object and never changes the receiver. Both calls are composable because
 * they read theme composition locals.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

import com.renretix.fenix_foundation.foundations.primitives.Shadow


/**
 * Only the border, padding and colour values are public; the other fields are visible only through
 * resolveForState, equals, hashCode and toString. getState is carried into every resolved copy, so
 * a resolved style can be resolved again.
 */
public class VendorCardMStyle(
    private val cardContainerStroke: Color,
    private val cardContainerBackground: Color,
    public val cardContainerBorderWidth: Dp,
    public val cardContainerBorderRadius: Dp,
    public val contentPadding: Dp,
    private val contentMarginGap: Dp,
    private val headlineRowGap: Dp,
    private val deliveryFeeHeight: Dp,
    private val shadow: Shadow,
    public val cardBackgroundColor: Color,
    public val cardBorderColor: Color,
    private val getState: @Composable (
        state: State,
    ) -> VendorCardMStateStyle,
) {
    /**
     * Resolving relies on the fallback of the receiver, not of the original default style. If the
     * receiver was itself resolved for hover, then resolving it for idle falls back to the hover
     * values for any field that idle leaves null.
     */
    @Composable
    public fun resolveForState(state: State): VendorCardMStyle {
        // Values the state does not override fall back to this style's values.
        val styleValues: VendorCardMStateStyle = getState(state)
        // The copy keeps the same getState instance. Because of this, and because every other
        // field is copied, equals on two copies resolved from one base for the same state compares
        // only the values the state produced.
        return VendorCardMStyle(
            cardContainerStroke = styleValues.cardContainerStroke
                ?: this.cardContainerStroke,
            cardContainerBackground = styleValues.cardContainerBackground
                ?: this.cardContainerBackground,
            cardContainerBorderWidth = styleValues.cardContainerBorderWidth
                ?: this.cardContainerBorderWidth,
            cardContainerBorderRadius = styleValues.cardContainerBorderRadius
                ?: this.cardContainerBorderRadius,
            contentPadding = styleValues.contentPadding
                ?: this.contentPadding,
            contentMarginGap = styleValues.contentMarginGap
                ?: this.contentMarginGap,
            headlineRowGap = styleValues.headlineRowGap
                ?: this.headlineRowGap,
            deliveryFeeHeight = styleValues.deliveryFeeHeight
                ?: this.deliveryFeeHeight,
            shadow = styleValues.shadow
                ?: this.shadow,
            cardBackgroundColor = styleValues.cardBackgroundColor
                ?: this.cardBackgroundColor,
            cardBorderColor = styleValues.cardBorderColor
                ?: this.cardBorderColor,
            getState = getState,
        )
    }

    /**
     * Checks each of the twelve constructor values in declaration order and stops at the first
     * mismatch.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorCardMStyle) return false
        if (this.cardContainerStroke != other.cardContainerStroke) return false
        if (this.cardContainerBackground != other.cardContainerBackground) return false
        if (this.cardContainerBorderWidth != other.cardContainerBorderWidth) return false
        if (this.cardContainerBorderRadius != other.cardContainerBorderRadius) return false
        if (this.contentPadding != other.contentPadding) return false
        if (this.contentMarginGap != other.contentMarginGap) return false
        if (this.headlineRowGap != other.headlineRowGap) return false
        if (this.deliveryFeeHeight != other.deliveryFeeHeight) return false
        if (this.shadow != other.shadow) return false
        if (this.cardBackgroundColor != other.cardBackgroundColor) return false
        if (this.cardBorderColor != other.cardBorderColor) return false
        // The function field is compared with its own equals. Two styles with identical values but
        // separately created getState objects are therefore unequal.
        if (this.getState != other.getState) return false
        return true
    }

    /**
     * Uses the standard 31-multiplier accumulation over the same twelve fields that equals
     * compares. Styles that are equal thus hash alike, and Int overflow simply wraps.
     */
    public override fun hashCode(): Int {
        var result = cardContainerStroke.hashCode()
        result = 31 * result + cardContainerBackground.hashCode()
        result = 31 * result + cardContainerBorderWidth.hashCode()
        result = 31 * result + cardContainerBorderRadius.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + contentMarginGap.hashCode()
        result = 31 * result + headlineRowGap.hashCode()
        result = 31 * result + deliveryFeeHeight.hashCode()
        result = 31 * result + shadow.hashCode()
        result = 31 * result + cardBackgroundColor.hashCode()
        result = 31 * result + cardBorderColor.hashCode()
        // Including getState keeps hashCode consistent with equals, since equals also compares
        // that field.
        result = 31 * result + getState.hashCode()
        return result
    }

    /**
     * Prints every field, including the getState object's own string form.
     */
    public override fun toString(): String {
        return "VendorCardMStyle(cardContainerStroke=$cardContainerStroke, cardContainerBackground=$cardContainerBackground, cardContainerBorderWidth=$cardContainerBorderWidth, cardContainerBorderRadius=$cardContainerBorderRadius, contentPadding=$contentPadding, contentMarginGap=$contentMarginGap, headlineRowGap=$headlineRowGap, deliveryFeeHeight=$deliveryFeeHeight, shadow=$shadow, cardBackgroundColor=$cardBackgroundColor, cardBorderColor=$cardBorderColor, getState=$getState)"
    }

    /**
     * The entries are the states that resolveForState accepts and that the default getState
     * handles exhaustively in its when.
     */
    public enum class State {
        idle,
        hover,
        pressed,
        focused,
        ;
    }

    public companion object {
        /**
         * This must run inside composition. The colour, sizing and shadow values are read from the
         * composition locals current at the call site.
         */
        @Composable
        public fun default(): VendorCardMStyle {
            // The base cardBackgroundColor and cardBorderColor come from FenixColorTheme directly,
            // not from LocalColorTheme. Each of the four states below sets both colours, so the
            // resolved style uses the state's colours instead wherever those are non-null.
            return VendorCardMStyle(
                cardContainerStroke = LocalColorTheme.current
                    .shapeColorStrokePrimary,
                cardContainerBackground = LocalColorTheme.current
                    .shapeColorBackgroundPrimary,
                cardContainerBorderWidth = LocalSizingTheme.current.borderWidth01,
                cardContainerBorderRadius = LocalSizingTheme.current.borderRadius03,
                contentPadding = LocalSizingTheme.current.spacingComponentMedium,
                contentMarginGap = LocalSizingTheme.current.spacingComponentSmall,
                headlineRowGap = LocalSizingTheme.current.spacingComponentSmall,
                deliveryFeeHeight = LocalSizingTheme.current.shapeSizeAction04,
                shadow = LocalShadowTheme.current.shadowLow,
                cardBackgroundColor = FenixColorTheme.shapeColorSurfaceActionOncontentFocused,
                cardBorderColor = FenixColorTheme.shapeColorStrokeActionFocusedDefault,
                getState = { state ->
                    when (state) {
                        // Idle reuses the primary background and stroke colours, which match the
                        // base cardContainerBackground and cardContainerStroke.
                        State.idle -> VendorCardMStateStyle(
                            cardBackgroundColor = LocalColorTheme.current
                                .shapeColorBackgroundPrimary,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokePrimary,
                        )
                        // Each state sets only the two card colours, so its other fields, such as
                        // padding and shadow, fall back to the base values.
                        State.hover -> VendorCardMStateStyle(
                            cardBackgroundColor = LocalColorTheme.current
                                .shapeColorSurfaceActionOncontentHover,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        )
                        // The colours are read from LocalColorTheme when getState runs inside
                        // resolveForState, not when default() builds the style.
                        State.pressed -> VendorCardMStateStyle(
                            cardBackgroundColor = LocalColorTheme.current
                                .shapeColorSurfaceActionOncontentPressed,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                        )
                        // The focused state takes its colours from the local theme. The base
                        // style's colours come from FenixColorTheme, so the two match only when
                        // that local theme provides the same values.
                        State.focused -> VendorCardMStateStyle(
                            cardBackgroundColor = LocalColorTheme.current
                                .shapeColorSurfaceActionOncontentFocused,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        )
                    }
                },

            )
        }
    }
}
