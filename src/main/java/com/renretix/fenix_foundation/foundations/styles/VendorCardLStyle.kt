package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.primitives.Shadow

/**
 * Style used by the VendorCardL component.
 */
@Immutable
data class VendorCardLStyle(
    val shadow: Shadow,
    val cardBorderWidth: Dp,
    val cardBorderRadius: Dp,
    val bodyPadding: Dp,
    val thumbnailRightPadding: Dp,
    val sponsoringLabelPaddingTop: Dp,
    val sponsoringLabelPaddingBottom: Dp,
    val headerInternalPadding: Dp,
    val headerRightTagsInternalSpacing: Dp,
    val bodyHeadlineInternalSpacing: Dp,
    val bodyHeadlineTextPaddingBottom: Dp,
    val bodyInfoInternalHorizontalSpacing: Dp,
    val bodyInfoTextVerticalPadding: Dp,
    val bodyInfoTagPaddingTop: Dp,
    val textSeparatorPadding: Dp,
    val shippingPlusThumbnailPaddingRight: Dp,
    val shippingDiscountPaddingLeft: Dp,
    private val cardSurfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionOncontentFocused,
    private val cardBorderColor: Color = FenixColorTheme.shapeColorStrokeActionFocusedDefault,
    val getState: @Composable (state: State) -> Pair<Color, Color>,
) {
    /**
     * State of the VendorCardL
     * idle: Used when the card is in default state.
     * hover: Used when the card is hovered.
     * pressed: Used when the card is pressed.
     * focused: Used when the card is focused.
     */
    enum class State {
        /**
         * The when in createFromTheme has no else branch, so adding a constant here stops it
         * compiling until that constant is given its own color pair.
         */
        idle,
        hover,
        pressed,
        focused,
    }

    /**
     * Companion object for VendorCardLStyle.
     */
    companion object {
        /**
         * Creates the Style from the theme.
         *
         * @return A new element of type VendorCardLStyle.
         */
        @Composable
        fun createFromTheme() = VendorCardLStyle(
            shadow = LocalShadowTheme.current.shadowLow,
            cardBorderWidth = LocalSizingTheme.current.borderWidthThin,
            cardBorderRadius = LocalSizingTheme.current.borderRadiusDefault,
            bodyPadding = LocalSizingTheme.current.spacingComponentLarge,
            thumbnailRightPadding = LocalSizingTheme.current.spacingComponentMedium,
            sponsoringLabelPaddingTop = LocalSizingTheme.current.spacingComponentMedium,
            sponsoringLabelPaddingBottom = LocalSizingTheme.current.spacingComponentSmall,
            headerInternalPadding = LocalSizingTheme.current.spacingComponentLarge,
            headerRightTagsInternalSpacing = LocalSizingTheme.current.spacingComponentSmall,
            bodyHeadlineInternalSpacing = LocalSizingTheme.current.spacingComponentMedium,
            bodyHeadlineTextPaddingBottom = LocalSizingTheme.current.spacingComponentXsmall,
            bodyInfoInternalHorizontalSpacing = LocalSizingTheme.current.spacingComponentSmall,
            bodyInfoTextVerticalPadding = LocalSizingTheme.current.spacingComponentXsmall,
            bodyInfoTagPaddingTop = LocalSizingTheme.current.spacingComponentSmall,
            textSeparatorPadding = LocalSizingTheme.current.spacingComponentXsmall,
            shippingPlusThumbnailPaddingRight = LocalSizingTheme.current.spacingComponentSmall,
            shippingDiscountPaddingLeft = LocalSizingTheme.current.spacingComponentSmall,
            getState = { state ->
                when (state) {
                    // Each branch yields a Pair whose first value is the card surface color and
                    // whose second is the border stroke color, so callers must read them in that
                    // order. The colors come from LocalColorTheme at call time rather than from
                    // FenixColorTheme, so they follow whichever color theme is provided at the
                    // call site.
                    State.idle ->
                        Pair(
                            LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                            LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
                        )

                    // Hover and pressed differ from idle only in the surface and stroke tokens
                    // chosen; every sizing value stays the same whatever the state.
                    State.hover ->
                        Pair(
                            LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        )

                    State.pressed ->
                        Pair(
                            LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                            LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                        )

                    // The focused pair uses the same surface and stroke tokens as the default
                    // values of cardSurfaceColor and cardBorderColor, though those defaults are
                    // read from FenixColorTheme and not from the local theme. A card given the
                    // focused state therefore matches those defaults only while the local color
                    // theme is FenixColorTheme.
                    State.focused ->
                        Pair(
                            LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                            LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        )
                }
            },
        )
    }
}
