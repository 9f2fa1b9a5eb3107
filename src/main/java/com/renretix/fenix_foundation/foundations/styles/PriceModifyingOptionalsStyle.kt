/*
 * Defines how a price-modifying optional item is styled, with one base style plus colour overrides
 * for the idle, pressed and hover states. Each companion factory reads sizes, typography and
 * colours from the composition-local themes and supplies a getState lambda. That lambda maps a
 * State to a PriceModifyingOptionalsStyleOverrides. A caller picks a factory, then calls
 * resolveForState with the current interaction state to get the concrete style to draw. Both steps
 * are @Composable, so they must run inside a composition.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Eleven fields have no default and must be passed by every caller. The defaulted spacing, tag and
 * colour fields read FenixSizingTheme and FenixColorTheme directly, not the Local themes the
 * factories use. getState is private and is reached only through resolveForState.
 */
data class PriceModifyingOptionalsStyle(
    val height: Dp,
    val borderRadius: Dp,
    val borderWidth: Dp,
    val titleTypography: Typography,
    val priceTypography: Typography,
    val tagPriceTypography: Typography,
    val tagPriceColor: Color,
    val tagBackgroundColor: Color,
    val tagBorderBottomRadius: Dp,
    val titleColor: Color,
    val priceColor: Color,
    val optionalTypeContentPaddingStart: Dp = FenixSizingTheme.spacingComponentMedium,
    val optionalTypeContentPaddingEnd: Dp = FenixSizingTheme.spacingComponentMedium,
    val spacingTitlePrice: Dp = FenixSizingTheme.spacingComponentXsmall,
    val tagPaddingStart: Dp = FenixSizingTheme.spacingComponentSmall,
    val tagPaddingEnd: Dp = FenixSizingTheme.spacingComponentSmall,
    val plusTagPaddingTop: Dp = FenixSizingTheme.spacingComponentXsmall,
    val plusTagPaddingBottom: Dp = FenixSizingTheme.spacingComponentXsmall,
    val spacingPlusDiscount: Dp = FenixSizingTheme.spacingComponentXsmall,
    val tagHeight: Dp = FenixSizingTheme.shapeSizeAction05,
    val borderColor: Color = FenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
    val backgroundColor: Color = FenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
    val tagBorderColor: Color = FenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
    private val getState: @Composable (State) -> PriceModifyingOptionalsStyleOverrides,
) {

    // Builds a copy of this style with the non-null overrides for the given state applied.
    @Composable
    fun resolveForState(state: State): PriceModifyingOptionalsStyle {
        // The lambda runs here, during this composition, so the LocalColorTheme.current reads
        // inside the factory lambdas follow the theme in effect where the style is resolved, not
        // where the factory was called.
        val overrides = getState(state)
        // Each field takes the override value when it is non-null and otherwise keeps this style's
        // value. For example, disabled() never overrides borderColor, so every state keeps
        // shapeColorStrokePrimary. getState is passed through unchanged, so the result can be
        // resolved again. Any field the new state leaves null keeps whatever an earlier resolution
        // put there.
        return PriceModifyingOptionalsStyle(
            height = overrides.height ?: height,
            borderRadius = overrides.borderRadius ?: borderRadius,
            borderWidth = overrides.borderWidth ?: borderWidth,
            titleTypography = overrides.titleTypography ?: titleTypography,
            priceTypography = overrides.priceTypography ?: priceTypography,
            tagPriceTypography = overrides.tagPriceTypography ?: tagPriceTypography,
            tagPriceColor = overrides.tagPriceColor ?: tagPriceColor,
            tagBackgroundColor = overrides.tagBackgroundColor ?: tagBackgroundColor,
            tagBorderBottomRadius = overrides.tagBorderBottomRadius ?: tagBorderBottomRadius,
            titleColor = overrides.titleColor ?: titleColor,
            priceColor = overrides.priceColor ?: priceColor,
            optionalTypeContentPaddingStart = overrides.optionalTypeContentPaddingStart ?: optionalTypeContentPaddingStart,
            optionalTypeContentPaddingEnd = overrides.optionalTypeContentPaddingEnd ?: optionalTypeContentPaddingEnd,
            spacingTitlePrice = overrides.spacingTitlePrice ?: spacingTitlePrice,
            tagPaddingStart = overrides.tagPaddingStart ?: tagPaddingStart,
            tagPaddingEnd = overrides.tagPaddingEnd ?: tagPaddingEnd,
            plusTagPaddingTop = overrides.plusTagPaddingTop ?: plusTagPaddingTop,
            plusTagPaddingBottom = overrides.plusTagPaddingBottom ?: plusTagPaddingBottom,
            spacingPlusDiscount = overrides.spacingPlusDiscount ?: spacingPlusDiscount,
            tagHeight = overrides.tagHeight ?: tagHeight,
            borderColor = overrides.borderColor ?: borderColor,
            backgroundColor = overrides.backgroundColor ?: backgroundColor,
            tagBorderColor = overrides.tagBorderColor ?: tagBorderColor,
            getState = getState,
        )
    }

    /**
     * Every factory switches on this enum with a when expression that returns a value. Adding a
     * constant therefore fails to compile until each of the three getState lambdas handles it.
     */
    enum class State {
        idle,
        pressed,
        hover,
    }

    /**
     * The three factories share the same height, radius, border width, typography and tag values.
     * They differ only in title and price colours and in what their getState lambdas override.
     */
    companion object {

        /**
         * Used for an optional that is selected. Title and price use the inverted text colours,
         * set against a selected-surface background.
         */
        @Composable
        fun selected(): PriceModifyingOptionalsStyle = PriceModifyingOptionalsStyle(
            height = LocalSizingTheme.current.shapeSizeAction14,
            borderRadius = LocalSizingTheme.current.borderRadiusDefault,
            borderWidth = LocalSizingTheme.current.borderWidth01,
            titleTypography = LocalTypographyTheme.current.textBaseMedium,
            priceTypography = LocalTypographyTheme.current.textHighlightMedium,
            tagPriceTypography = LocalTypographyTheme.current.textHighlightSmall,
            tagPriceColor = LocalColorTheme.current.textColorPrimary,
            tagBackgroundColor = LocalColorTheme.current.shapeColorSurfaceCommunicationDeal,
            tagBorderBottomRadius = LocalSizingTheme.current.borderRadiusDefault,
            titleColor = LocalColorTheme.current.textColorActionEnabledInverted,
            priceColor = LocalColorTheme.current.textColorInverted,
            getState = { state ->
                when (state) {
                    // In all three selected states, borderColor and tagBorderColor are set to
                    // shapeColorSurfaceActionDefaultEnabled. Only backgroundColor changes between
                    // the enabled, pressed and hover selected surfaces.
                    State.idle -> PriceModifyingOptionalsStyleOverrides(
                        borderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        tagBorderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                    )

                    // Pressed swaps only the background to the selected-pressed surface. The
                    // borders stay the same as in idle.
                    State.pressed -> PriceModifyingOptionalsStyleOverrides(
                        borderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedPressed,
                        tagBorderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                    )

                    // Hover swaps only the background to the selected-hover surface. The borders
                    // stay the same as in idle.
                    State.hover -> PriceModifyingOptionalsStyleOverrides(
                        borderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionSelectedHover,
                        tagBorderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                    )
                }
            },
        )

        /**
         * Used for an optional that is not selected. It has the same structure as selected(), but
         * uses the loud action title colour and the primary price colour.
         */
        @Composable
        fun unselected(): PriceModifyingOptionalsStyle = PriceModifyingOptionalsStyle(
            height = LocalSizingTheme.current.shapeSizeAction14,
            borderRadius = LocalSizingTheme.current.borderRadiusDefault,
            borderWidth = LocalSizingTheme.current.borderWidth01,
            titleTypography = LocalTypographyTheme.current.textBaseMedium,
            priceTypography = LocalTypographyTheme.current.textHighlightMedium,
            tagPriceTypography = LocalTypographyTheme.current.textHighlightSmall,
            tagPriceColor = LocalColorTheme.current.textColorPrimary,
            tagBackgroundColor = LocalColorTheme.current.shapeColorSurfaceCommunicationDeal,
            tagBorderBottomRadius = LocalSizingTheme.current.borderRadiusDefault,
            titleColor = LocalColorTheme.current.textColorActionEnabledLoud,
            priceColor = LocalColorTheme.current.textColorPrimary,
            getState = { state ->
                when (state) {
                    // Idle draws a primary stroke border on the default surface. The tag border
                    // uses the deal colour, so it blends into the tag background, which is
                    // shapeColorSurfaceCommunicationDeal.
                    State.idle -> PriceModifyingOptionalsStyleOverrides(
                        borderColor = LocalColorTheme.current.shapeColorStrokePrimary,
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        tagBorderColor = LocalColorTheme.current.shapeColorSurfaceCommunicationDeal,
                    )

                    // Unlike selected(), pressed changes all three colours: border and tag border
                    // take the pressed stroke, and the background takes the on-content pressed
                    // surface.
                    State.pressed -> PriceModifyingOptionalsStyleOverrides(
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                        tagBorderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                    )

                    // Hover mirrors pressed, using the hover stroke for both borders and the
                    // on-content hover surface for the background.
                    State.hover -> PriceModifyingOptionalsStyleOverrides(
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                        tagBorderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                    )
                }
            },
        )

        /**
         * Used for an optional that cannot be interacted with. Title and price share one disabled
         * text colour, and the per-state overrides give every state the same look.
         */
        @Composable
        fun disabled(): PriceModifyingOptionalsStyle {
            // Values are read into locals first, then passed to the constructor. All of them come
            // from the Local themes of the calling composition.
            val height = LocalSizingTheme.current.shapeSizeAction14
            val borderRadius = LocalSizingTheme.current.borderRadiusDefault
            val borderWidth = LocalSizingTheme.current.borderWidth01
            // borderColor is set only here in the base. No disabled state overrides it, so it
            // stays shapeColorStrokePrimary whatever the state.
            val borderColor = LocalColorTheme.current.shapeColorStrokePrimary
            val backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled
            val titleTypography = LocalTypographyTheme.current.textBaseMedium
            val priceTypography = LocalTypographyTheme.current.textHighlightMedium
            val tagPriceTypography = LocalTypographyTheme.current.textHighlightSmall
            val tagPriceColor = LocalColorTheme.current.textColorPrimary
            val tagBackgroundColor = LocalColorTheme.current.shapeColorSurfaceCommunicationDeal
            val tagBorderBottomRadius = LocalSizingTheme.current.borderRadiusDefault
            // Title and price both take textColorActionDisabledDefault. Unlike the other
            // factories, they get no separate loud or inverted colours.
            val titleColor = LocalColorTheme.current.textColorActionDisabledDefault
            val priceColor = LocalColorTheme.current.textColorActionDisabledDefault

            // tagBorderColor is not passed here, so the base keeps the FenixColorTheme default.
            // The state overrides below replace it on resolution anyway.
            return PriceModifyingOptionalsStyle(
                height = height,
                borderRadius = borderRadius,
                borderWidth = borderWidth,
                titleTypography = titleTypography,
                priceTypography = priceTypography,
                tagPriceTypography = tagPriceTypography,
                tagPriceColor = tagPriceColor,
                tagBackgroundColor = tagBackgroundColor,
                tagBorderBottomRadius = tagBorderBottomRadius,
                titleColor = titleColor,
                priceColor = priceColor,
                borderColor = borderColor,
                backgroundColor = backgroundColor,
                getState = { state ->
                    when (state) {
                        // The idle, pressed and hover branches return identical overrides.
                        // Resolving a disabled style therefore gives the same result for every
                        // State.
                        State.idle -> PriceModifyingOptionalsStyleOverrides(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            tagBorderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        )

                        // Same values as idle, so a press causes no visible change.
                        State.pressed -> PriceModifyingOptionalsStyleOverrides(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            tagBorderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        )

                        // Same values as idle, so hovering causes no visible change.
                        State.hover -> PriceModifyingOptionalsStyleOverrides(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            tagBorderColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        )
                    }
                },
            )
        }
    }
}
