package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.theme.localTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import styleoverrides.StyleOverrides
import typography.TextStyle

/**
 * Style for a price-modifying optional: base values plus a per-state override function. Fields
 * with defaults take them from the static fenix themes, not from the composition locals, so they
 * ignore any locally provided theme until a state override replaces them. A field that no state
 * override sets keeps its base value in every state.
 */
data class PriceModifyingOptionalsStyle(
    val height: SizingTheme.ShapeSize,
    val borderRadius: SizingTheme.BorderRadiusSize,
    val borderWidth: SizingTheme.BorderWidthSize,
    val titleTypography: TextStyle,
    val priceTypography: TextStyle,
    val tagPriceTypography: TextStyle,
    val tagPriceColor: ColorTheme.TextColor,
    val tagBackgroundColor: ColorTheme.ShapeColor,
    val tagBorderBottomRadius: SizingTheme.BorderRadiusSize,
    val titleColor: ColorTheme.TextColor,
    val priceColor: ColorTheme.TextColor,
    val optionalTypeContentPaddingStart: SizingTheme.SpacingSize = fenixSizingTheme.spacingComponentMedium,
    val optionalTypeContentPaddingEnd: SizingTheme.SpacingSize = fenixSizingTheme.spacingComponentMedium,
    val spacingTitlePrice: SizingTheme.SpacingSize = fenixSizingTheme.spacingComponentXsmall,
    val tagPaddingStart: SizingTheme.SpacingSize = fenixSizingTheme.spacingComponentSmall,
    val tagPaddingEnd: SizingTheme.SpacingSize = fenixSizingTheme.spacingComponentSmall,
    val plusTagPaddingTop: SizingTheme.SpacingSize = fenixSizingTheme.spacingComponentXsmall,
    val plusTagPaddingBottom: SizingTheme.SpacingSize = fenixSizingTheme.spacingComponentXsmall,
    val spacingPlusDiscount: SizingTheme.SpacingSize = fenixSizingTheme.spacingComponentXsmall,
    val tagHeight: SizingTheme.ShapeSize = fenixSizingTheme.shapeSizeAction05,
    val borderColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
    val backgroundColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
    val tagBorderColor: ColorTheme.ShapeColor = fenixColorTheme.shapeColorSurfaceActionDefaultEnabled,
    private val getState: @Composable (State) -> StyleOverrides,
) {

    // Builds a copy of this style with the non-null overrides for the given state applied.
    @Composable
    fun resolveForState(state: State): PriceModifyingOptionalsStyle {
        // getState is a composable lambda reading theme CompositionLocals, so the overrides are
        // evaluated here, inside composition. A theme change therefore reaches the resolved style
        // on recomposition without rebuilding the base style.
        val overrides = getState(state)
        // Each field takes the override only when it is non-null and otherwise keeps this style's
        // value, so an override can replace a field but never clear it. The same getState is
        // passed on, so resolving the result again for another state applies that state's
        // overrides on top of already resolved values rather than on the original base.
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

    // Every constant must be handled in each factory's when, because the when is used as an
    // expression and must be exhaustive; adding a state means adding a branch to all three
    // factories.
    enum class State {
        idle,
        pressed,
        hover,
    }

    companion object {

        /**
         * Selected and unselected share sizing, typography and tag styling; they differ in title
         * and price colours and in the per-state border, background and tag border colours. Only
         * backgroundColor changes between states here; borderColor and tagBorderColor stay the
         * same in every state.
         */
        @Composable
        fun selected(): PriceModifyingOptionalsStyle = PriceModifyingOptionalsStyle(
            height = localSizingTheme.current.shapeSizeAction14,
            borderRadius = localSizingTheme.current.borderRadiusDefault,
            borderWidth = localSizingTheme.current.borderWidth01,
            titleTypography = localTypographyTheme.current.textBaseMedium,
            priceTypography = localTypographyTheme.current.textHighlightMedium,
            tagPriceTypography = localTypographyTheme.current.textHighlightSmall,
            tagPriceColor = localColorTheme.current.textColorPrimary,
            tagBackgroundColor = localColorTheme.current.shapeColorSurfaceCommunicationDeal,
            tagBorderBottomRadius = localSizingTheme.current.borderRadiusDefault,
            titleColor = localColorTheme.current.textColorActionEnabledInverted,
            priceColor = localColorTheme.current.textColorInverted,
            getState = { state ->
                when (state) {
                    // All three colours are set in every branch, so the constructor defaults for
                    // borderColor, backgroundColor and tagBorderColor never show through for this
                    // style.
                    State.idle -> StyleOverrides(
                        borderColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        backgroundColor = localColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                        tagBorderColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                    )

                    State.pressed -> StyleOverrides(
                        borderColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        backgroundColor = localColorTheme.current.shapeColorSurfaceActionSelectedPressed,
                        tagBorderColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                    )

                    State.hover -> StyleOverrides(
                        borderColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        backgroundColor = localColorTheme.current.shapeColorSurfaceActionSelectedHover,
                        tagBorderColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                    )
                }
            },
        )

        /**
         * Unlike selected, the border and tag border colours change with state as well as the
         * background.
         */
        @Composable
        fun unselected(): PriceModifyingOptionalsStyle = PriceModifyingOptionalsStyle(
            height = localSizingTheme.current.shapeSizeAction14,
            borderRadius = localSizingTheme.current.borderRadiusDefault,
            borderWidth = localSizingTheme.current.borderWidth01,
            titleTypography = localTypographyTheme.current.textBaseMedium,
            priceTypography = localTypographyTheme.current.textHighlightMedium,
            tagPriceTypography = localTypographyTheme.current.textHighlightSmall,
            tagPriceColor = localColorTheme.current.textColorPrimary,
            tagBackgroundColor = localColorTheme.current.shapeColorSurfaceCommunicationDeal,
            tagBorderBottomRadius = localSizingTheme.current.borderRadiusDefault,
            titleColor = localColorTheme.current.textColorActionEnabledLoud,
            priceColor = localColorTheme.current.textColorPrimary,
            getState = { state ->
                when (state) {
                    // In idle the tag border matches the tag background, so the tag shows no
                    // separate outline; pressed and hover switch it to the same stroke colour as
                    // the outer border.
                    State.idle -> StyleOverrides(
                        borderColor = localColorTheme.current.shapeColorStrokePrimary,
                        backgroundColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        tagBorderColor = localColorTheme.current.shapeColorSurfaceCommunicationDeal,
                    )

                    State.pressed -> StyleOverrides(
                        borderColor = localColorTheme.current.shapeColorStrokeActionPressedDefault,
                        backgroundColor = localColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                        tagBorderColor = localColorTheme.current.shapeColorStrokeActionPressedDefault,
                    )

                    State.hover -> StyleOverrides(
                        borderColor = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                        backgroundColor = localColorTheme.current.shapeColorSurfaceActionOncontentHover,
                        tagBorderColor = localColorTheme.current.shapeColorStrokeActionHoverDefault,
                    )
                }
            },
        )

        /**
         * Disabled passes borderColor and backgroundColor through the constructor, and its
         * overrides keep the background fixed across states, so pressed and hover look the same as
         * idle. Title and price share the disabled text colour.
         */
        @Composable
        fun disabled(): PriceModifyingOptionalsStyle {
            // Values are read into locals first only for readability; each is passed straight to
            // the constructor below.
            val height = localSizingTheme.current.shapeSizeAction14
            val borderRadius = localSizingTheme.current.borderRadiusDefault
            val borderWidth = localSizingTheme.current.borderWidth01
            val borderColor = localColorTheme.current.shapeColorStrokePrimary
            val backgroundColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled
            val titleTypography = localTypographyTheme.current.textBaseMedium
            val priceTypography = localTypographyTheme.current.textHighlightMedium
            val tagPriceTypography = localTypographyTheme.current.textHighlightSmall
            val tagPriceColor = localColorTheme.current.textColorPrimary
            val tagBackgroundColor = localColorTheme.current.shapeColorSurfaceCommunicationDeal
            val tagBorderBottomRadius = localSizingTheme.current.borderRadiusDefault
            val titleColor = localColorTheme.current.textColorActionDisabledDefault
            val priceColor = localColorTheme.current.textColorActionDisabledDefault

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
                        // No borderColor override is given here, so every state keeps the base
                        // borderColor passed above. tagBorderColor is set only through these
                        // overrides, because the constructor call leaves it at its static default.
                        State.idle -> StyleOverrides(
                            backgroundColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            tagBorderColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        )

                        State.pressed -> StyleOverrides(
                            backgroundColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            tagBorderColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        )

                        State.hover -> StyleOverrides(
                            backgroundColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            tagBorderColor = localColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                        )
                    }
                },
            )
        }
    }
}
