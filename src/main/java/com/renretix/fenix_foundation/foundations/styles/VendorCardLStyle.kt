package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localShadowTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import shadow.Shadow

/**
 * Style used by the VendorCardL component.
 */
@Immutable
data class VendorCardLStyle(
    val shadow: Shadow,
    val cardBorderWidth: SizingTheme.BorderWidthSize,
    val cardBorderRadius: SizingTheme.BorderRadiusSize,
    val bodyPadding: SizingTheme.SpacingSize,
    val thumbnailRightPadding: SizingTheme.SpacingSize,
    val sponsoringLabelPaddingTop: SizingTheme.SpacingSize,
    val sponsoringLabelPaddingBottom: SizingTheme.SpacingSize,
    val headerInternalPadding: SizingTheme.SpacingSize,
    val headerRightTagsInternalSpacing: SizingTheme.SpacingSize,
    val bodyHeadlineInternalSpacing: SizingTheme.SpacingSize,
    val bodyHeadlineTextPaddingBottom: SizingTheme.SpacingSize,
    val bodyInfoInternalHorizontalSpacing: SizingTheme.SpacingSize,
    val bodyInfoTextVerticalPadding: SizingTheme.SpacingSize,
    val bodyInfoTagPaddingTop: SizingTheme.SpacingSize,
    val textSeparatorPadding: SizingTheme.SpacingSize,
    val shippingPlusThumbnailPaddingRight: SizingTheme.SpacingSize,
    val shippingDiscountPaddingLeft: SizingTheme.SpacingSize,
    private val cardSurfaceColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorSurfaceActionOncontentFocused,
    private val cardBorderColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorStrokeActionFocusedDefault,
    val getState: @Composable (state: State) -> Pair<ColorTheme.ShapeColor, ColorTheme.ShapeColor>,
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
            shadow = localShadowTheme.current.shadowLow,
            cardBorderWidth = localSizingTheme.current.borderWidthThin,
            cardBorderRadius = localSizingTheme.current.borderRadiusDefault,
            bodyPadding = localSizingTheme.current.spacingComponentLarge,
            thumbnailRightPadding = localSizingTheme.current.spacingComponentMedium,
            sponsoringLabelPaddingTop = localSizingTheme.current.spacingComponentMedium,
            sponsoringLabelPaddingBottom = localSizingTheme.current.spacingComponentSmall,
            headerInternalPadding = localSizingTheme.current.spacingComponentLarge,
            headerRightTagsInternalSpacing = localSizingTheme.current.spacingComponentSmall,
            bodyHeadlineInternalSpacing = localSizingTheme.current.spacingComponentMedium,
            bodyHeadlineTextPaddingBottom = localSizingTheme.current.spacingComponentXsmall,
            bodyInfoInternalHorizontalSpacing = localSizingTheme.current.spacingComponentSmall,
            bodyInfoTextVerticalPadding = localSizingTheme.current.spacingComponentXsmall,
            bodyInfoTagPaddingTop = localSizingTheme.current.spacingComponentSmall,
            textSeparatorPadding = localSizingTheme.current.spacingComponentXsmall,
            shippingPlusThumbnailPaddingRight = localSizingTheme.current.spacingComponentSmall,
            shippingDiscountPaddingLeft = localSizingTheme.current.spacingComponentSmall,
            getState = { state ->
                when (state) {
                    // Each branch yields a Pair whose first value is the card surface color and
                    // whose second is the border stroke color, so callers must read them in that
                    // order. The colors come from localColorTheme at call time rather than from
                    // fenixColorTheme, so they follow whichever color theme is provided at the
                    // call site.
                    State.idle ->
                        Pair(
                            localColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                            localColorTheme.current.shapeColorStrokeActionEnabledDefault,
                        )

                    // Hover and pressed differ from idle only in the surface and stroke tokens
                    // chosen; every sizing value stays the same whatever the state.
                    State.hover ->
                        Pair(
                            localColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            localColorTheme.current.shapeColorStrokeActionHoverDefault,
                        )

                    State.pressed ->
                        Pair(
                            localColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                            localColorTheme.current.shapeColorStrokeActionPressedDefault,
                        )

                    // The focused pair uses the same surface and stroke tokens as the default
                    // values of cardSurfaceColor and cardBorderColor, though those defaults are
                    // read from fenixColorTheme and not from the local theme. A card given the
                    // focused state therefore matches those defaults only while the local color
                    // theme is fenixColorTheme.
                    State.focused ->
                        Pair(
                            localColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                            localColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        )
                }
            },
        )
    }
}
