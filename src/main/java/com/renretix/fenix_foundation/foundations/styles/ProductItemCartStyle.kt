package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

import typography.CancellableCoroutineRunner

import state.StateStyle

@ConsistentCopyVisibility
public data class ProductItemCartStyle @PublishedApi internal constructor(
    val stockInfoVerticalPadding: SizingTheme.SpacingSize,
    val stockInfoIconPadding: SizingTheme.SpacingSize,
    val stockInfoIconColor: ColorTheme.IconColor,
    val stockInfoTextColor: ColorTheme.TextColor,
    val stockInfoTextTypography: CancellableCoroutineRunner,
    val stockInfoBackgroundColor: ColorTheme.ShapeColor,
    val dealsAndDiscountTextTypography: CancellableCoroutineRunner,
    val dealsAndDiscountTextColor: ColorTheme.TextColor,
    val dealsAndDiscountBackgroundColor: ColorTheme.ShapeColor,
    val dealsAndDiscountTagTextColor: ColorTheme.TextColor,
    val dealsAndDiscountTagTextTypography: CancellableCoroutineRunner,
    val dealsAndDiscountSeparatorTextColor: ColorTheme.TextColor,
    val dealsAndDiscountSeparatorTextTypography: CancellableCoroutineRunner,
    val titleTypography: CancellableCoroutineRunner,
    val titleColor: ColorTheme.TextColor,
    val descriptionTypography: CancellableCoroutineRunner,
    val descriptionColor: ColorTheme.TextColor,
    val notesTitleTypography: CancellableCoroutineRunner,
    val notesBodyTypography: CancellableCoroutineRunner,
    val notesTitleColor: ColorTheme.TextColor,
    val notesBodyColor: ColorTheme.TextColor,
    val priceTypography: CancellableCoroutineRunner,
    val priceColor: ColorTheme.TextColor,
    val oldPriceTypography: CancellableCoroutineRunner,
    val oldPriceColor: ColorTheme.TextColor,
    val errorColor: ColorTheme.TextColor,
    val errorTypography: CancellableCoroutineRunner,
    val contentPadding: SizingTheme.SpacingSize,
    val thumbnailDetailsSpacing: SizingTheme.SpacingSize,
    val detailsPriceSpacing: SizingTheme.SpacingSize,
    val buttonsSpacing: SizingTheme.SpacingSize,
    val priceItemsSpacing: SizingTheme.SpacingSize,
    val detailItemsSpacing: SizingTheme.SpacingSize,
    val stepperTopMargin: SizingTheme.SpacingSize,
    val infoTagBottomMargin: SizingTheme.SpacingSize,
    val deleteWidth: SizingTheme.ShapeSize,
    val deleteIconSize: SizingTheme.IconSize,
    val deleteIconColor: ColorTheme.IconColor,
    val deleteTextColor: ColorTheme.TextColor,
    val deleteTextTypography: CancellableCoroutineRunner,
    val deleteTransitionBackgroundColor: ColorTheme.ShapeColor,
    val deleteFullBackgroundColor: ColorTheme.ShapeColor,
    val disabledTextColor: ColorTheme.TextColor,
    val disabledIconColor: ColorTheme.IconColor,
    val backgroundColor: ColorTheme.ShapeColor,
    val borderColor: ColorTheme.ShapeColor,
    val borderWidth: SizingTheme.BorderWidthSize,
    val getState: @Composable (State) -> StateStyle,
) {

    enum class State {
        enabled,
        hover,
        pressed,
        focused,
        disabled,
    }

    companion object {
        @Composable
        public fun default(): ProductItemCartStyle {
            val style = ProductItemCartStyle(
                stockInfoVerticalPadding = LocalSizingTheme.current.spacingComponentSmall,
                stockInfoIconPadding = LocalSizingTheme.current.spacingComponentSmall,
                stockInfoIconColor = LocalColorTheme.current.iconColorPrimary,
                stockInfoTextColor = LocalColorTheme.current.textColorPrimary,
                stockInfoTextTypography = LocalTypographyTheme.current.textHighlightMedium,
                stockInfoBackgroundColor = LocalColorTheme.current.shapeColorSurfaceQuaternary,
                dealsAndDiscountTextTypography = LocalTypographyTheme.current.textBaseSmall,
                dealsAndDiscountTextColor = LocalColorTheme.current.textColorPrimary,
                dealsAndDiscountBackgroundColor = LocalColorTheme.current.shapeColorSurfaceCommunicationDeal,
                dealsAndDiscountTagTextColor = LocalColorTheme.current.textColorPrimary,
                dealsAndDiscountTagTextTypography = LocalTypographyTheme.current.textHighlightMedium,
                dealsAndDiscountSeparatorTextColor = LocalColorTheme.current.textColorPrimary,
                dealsAndDiscountSeparatorTextTypography = LocalTypographyTheme.current.textBaseMedium,
                titleTypography = LocalTypographyTheme.current.textBaseLarge,
                titleColor = LocalColorTheme.current.textColorPrimary,
                descriptionTypography = LocalTypographyTheme.current.textBaseMedium,
                descriptionColor = LocalColorTheme.current.textColorTertiary,
                notesTitleTypography = LocalTypographyTheme.current.textHighlightMedium,
                notesBodyTypography = LocalTypographyTheme.current.textBaseMedium,
                notesTitleColor = LocalColorTheme.current.textColorPrimary,
                notesBodyColor = LocalColorTheme.current.textColorPrimary,
                priceTypography = LocalTypographyTheme.current.textTitleSmall,
                priceColor = LocalColorTheme.current.textColorPrimary,
                oldPriceTypography = LocalTypographyTheme.current.textUtilityStrikethrough,
                oldPriceColor = LocalColorTheme.current.textColorTertiary,
                errorColor = LocalColorTheme.current.textColorFeedbackError,
                errorTypography = LocalTypographyTheme.current.textBaseMedium,
                contentPadding = LocalSizingTheme.current.spacing08,
                thumbnailDetailsSpacing = LocalSizingTheme.current.spacing06,
                detailsPriceSpacing = LocalSizingTheme.current.spacing04,
                buttonsSpacing = LocalSizingTheme.current.spacing06,
                priceItemsSpacing = LocalSizingTheme.current.spacing01,
                detailItemsSpacing = LocalSizingTheme.current.spacing02,
                stepperTopMargin = LocalSizingTheme.current.spacing04,
                infoTagBottomMargin = LocalSizingTheme.current.spacingComponentMedium,
                deleteWidth = LocalSizingTheme.current.shapeSizeAction24,
                deleteIconSize = LocalSizingTheme.current.iconSizeMedium,
                deleteIconColor = LocalColorTheme.current.iconColorInverted,
                deleteTextColor = LocalColorTheme.current.textColorInverted,
                deleteTextTypography = LocalTypographyTheme.current.textBaseMedium,
                deleteTransitionBackgroundColor = LocalColorTheme.current.shapeColorSurfaceSecondary,
                deleteFullBackgroundColor = LocalColorTheme.current.shapeColorSurfaceTertiary,
                disabledTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                disabledIconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                backgroundColor = fenixColorTheme.shapeColorSurfaceActionOncontentDisabled,
                borderColor = fenixColorTheme.shapeColorStrokeActionFocusedDefault,
                borderWidth = fenixSizingTheme.borderWidth0,
            ) { state ->
                when (state) {
                    State.enabled -> StateStyle(
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth0
                    )

                    State.hover -> StateStyle(
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth0
                    )

                    State.pressed -> StateStyle(
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth0
                    )

                    State.focused -> StateStyle(
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth02
                    )

                    State.disabled -> StateStyle(
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentDisabled,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth0
                    )
                }
            }
            return style
        }
    }

    // Copies this style, replacing each value the state's style sets (non-null) with that value.
    @Composable
    public fun resolveForState(state: State): ProductItemCartStyle {
        val resolvedStateStyle = getState(state)
        return ProductItemCartStyle(
            stockInfoVerticalPadding = resolvedStateStyle.stockInfoVerticalPadding ?: stockInfoVerticalPadding,
            stockInfoIconPadding = resolvedStateStyle.stockInfoIconPadding ?: stockInfoIconPadding,
            stockInfoIconColor = resolvedStateStyle.stockInfoIconColor ?: stockInfoIconColor,
            stockInfoTextColor = resolvedStateStyle.stockInfoTextColor ?: stockInfoTextColor,
            stockInfoTextTypography = resolvedStateStyle.stockInfoTextTypography ?: stockInfoTextTypography,
            stockInfoBackgroundColor = resolvedStateStyle.stockInfoBackgroundColor ?: stockInfoBackgroundColor,
            dealsAndDiscountTextTypography =
                resolvedStateStyle.dealsAndDiscountTextTypography ?: dealsAndDiscountTextTypography,
            dealsAndDiscountTextColor = resolvedStateStyle.dealsAndDiscountTextColor ?: dealsAndDiscountTextColor,
            dealsAndDiscountBackgroundColor =
                resolvedStateStyle.dealsAndDiscountBackgroundColor ?: dealsAndDiscountBackgroundColor,
            dealsAndDiscountTagTextColor =
                resolvedStateStyle.dealsAndDiscountTagTextColor ?: dealsAndDiscountTagTextColor,
            dealsAndDiscountTagTextTypography =
                resolvedStateStyle.dealsAndDiscountTagTextTypography ?: dealsAndDiscountTagTextTypography,
            dealsAndDiscountSeparatorTextColor =
                resolvedStateStyle.dealsAndDiscountSeparatorTextColor ?: dealsAndDiscountSeparatorTextColor,
            dealsAndDiscountSeparatorTextTypography =
                resolvedStateStyle.dealsAndDiscountSeparatorTextTypography ?: dealsAndDiscountSeparatorTextTypography,
            titleTypography = resolvedStateStyle.titleTypography ?: titleTypography,
            titleColor = resolvedStateStyle.titleColor ?: titleColor,
            descriptionTypography = resolvedStateStyle.descriptionTypography ?: descriptionTypography,
            descriptionColor = resolvedStateStyle.descriptionColor ?: descriptionColor,
            notesTitleTypography = resolvedStateStyle.notesTitleTypography ?: notesTitleTypography,
            notesBodyTypography = resolvedStateStyle.notesBodyTypography ?: notesBodyTypography,
            notesTitleColor = resolvedStateStyle.notesTitleColor ?: notesTitleColor,
            notesBodyColor = resolvedStateStyle.notesBodyColor ?: notesBodyColor,
            priceTypography = resolvedStateStyle.priceTypography ?: priceTypography,
            priceColor = resolvedStateStyle.priceColor ?: priceColor,
            oldPriceTypography = resolvedStateStyle.oldPriceTypography ?: oldPriceTypography,
            oldPriceColor = resolvedStateStyle.oldPriceColor ?: oldPriceColor,
            errorColor = resolvedStateStyle.errorColor ?: errorColor,
            errorTypography = resolvedStateStyle.errorTypography ?: errorTypography,
            contentPadding = resolvedStateStyle.contentPadding ?: contentPadding,
            thumbnailDetailsSpacing = resolvedStateStyle.thumbnailDetailsSpacing ?: thumbnailDetailsSpacing,
            detailsPriceSpacing = resolvedStateStyle.detailsPriceSpacing ?: detailsPriceSpacing,
            buttonsSpacing = resolvedStateStyle.buttonsSpacing ?: buttonsSpacing,
            priceItemsSpacing = resolvedStateStyle.priceItemsSpacing ?: priceItemsSpacing,
            detailItemsSpacing = resolvedStateStyle.detailItemsSpacing ?: detailItemsSpacing,
            stepperTopMargin = resolvedStateStyle.stepperTopMargin ?: stepperTopMargin,
            infoTagBottomMargin = resolvedStateStyle.infoTagBottomMargin ?: infoTagBottomMargin,
            deleteWidth = resolvedStateStyle.deleteWidth ?: deleteWidth,
            deleteIconSize = resolvedStateStyle.deleteIconSize ?: deleteIconSize,
            deleteIconColor = resolvedStateStyle.deleteIconColor ?: deleteIconColor,
            deleteTextColor = resolvedStateStyle.deleteTextColor ?: deleteTextColor,
            deleteTextTypography = resolvedStateStyle.deleteTextTypography ?: deleteTextTypography,
            deleteTransitionBackgroundColor =
                resolvedStateStyle.deleteTransitionBackgroundColor ?: deleteTransitionBackgroundColor,
            deleteFullBackgroundColor = resolvedStateStyle.deleteFullBackgroundColor ?: deleteFullBackgroundColor,
            disabledTextColor = resolvedStateStyle.disabledTextColor ?: disabledTextColor,
            disabledIconColor = resolvedStateStyle.disabledIconColor ?: disabledIconColor,
            backgroundColor = resolvedStateStyle.backgroundColor ?: backgroundColor,
            borderColor = resolvedStateStyle.borderColor ?: borderColor,
            borderWidth = resolvedStateStyle.borderWidth ?: borderWidth,
            getState = getState,
        )
    }
}
