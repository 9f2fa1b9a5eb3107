/*
 * Holds the complete set of colors, typography and spacing for a cart product row, along with a
 * per-state override. default() fills every base field from the composition-local color, sizing
 * and typography themes. It also attaches a composable getState lambda that maps each State to a
 * ProductItemCartStateStyle. resolveForState calls that lambda and merges the result: every
 * non-null value in the state style replaces the matching base field, and all other fields keep
 * their base values. Both default() and resolveForState are @Composable, so building and resolving
 * happen during composition, and theme values are read from whatever locals are in scope at that
 * moment.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography


@ConsistentCopyVisibility
public data class ProductItemCartStyle @PublishedApi internal constructor(
    val stockInfoVerticalPadding: Dp,
    val stockInfoIconPadding: Dp,
    val stockInfoIconColor: Color,
    val stockInfoTextColor: Color,
    val stockInfoTextTypography: Typography,
    val stockInfoBackgroundColor: Color,
    val dealsAndDiscountTextTypography: Typography,
    val dealsAndDiscountTextColor: Color,
    val dealsAndDiscountBackgroundColor: Color,
    val dealsAndDiscountTagTextColor: Color,
    val dealsAndDiscountTagTextTypography: Typography,
    val dealsAndDiscountSeparatorTextColor: Color,
    val dealsAndDiscountSeparatorTextTypography: Typography,
    val titleTypography: Typography,
    val titleColor: Color,
    val descriptionTypography: Typography,
    val descriptionColor: Color,
    val notesTitleTypography: Typography,
    val notesBodyTypography: Typography,
    val notesTitleColor: Color,
    val notesBodyColor: Color,
    val priceTypography: Typography,
    val priceColor: Color,
    val oldPriceTypography: Typography,
    val oldPriceColor: Color,
    val errorColor: Color,
    val errorTypography: Typography,
    val contentPadding: Dp,
    val thumbnailDetailsSpacing: Dp,
    val detailsPriceSpacing: Dp,
    val buttonsSpacing: Dp,
    val priceItemsSpacing: Dp,
    val detailItemsSpacing: Dp,
    val stepperTopMargin: Dp,
    val infoTagBottomMargin: Dp,
    val deleteWidth: Dp,
    val deleteIconSize: Dp,
    val deleteIconColor: Color,
    val deleteTextColor: Color,
    val deleteTextTypography: Typography,
    val deleteTransitionBackgroundColor: Color,
    val deleteFullBackgroundColor: Color,
    val disabledTextColor: Color,
    val disabledIconColor: Color,
    val backgroundColor: Color,
    val borderColor: Color,
    val borderWidth: Dp,
    val getState: @Composable (State) -> ProductItemCartStateStyle,
) {

    // Selects which branch of the getState lambda in default() supplies the overrides. That when
    // is used as an expression, so it must cover every entry: adding a State without adding a
    // branch stops default() from compiling.
    enum class State {
        enabled,
        hover,
        pressed,
        focused,
        disabled,
    }

    // Factory entry points for the base style, since callers outside the module cannot use the
    // constructor.
    companion object {
        /** The default style, under the name the server-driven cart item reads it by. */
        public val current: ProductItemCartStyle
            /**
             * The getter delegates to default() on every read, so each access builds a new
             * instance from the theme locals in scope at that point. It can only be read inside a
             * composable.
             */
            @Composable get() = default()

        /**
         * Reads LocalSizingTheme, LocalColorTheme and LocalTypographyTheme when called, so a
         * provider placed above the call site changes the result. The trailing lambda is
         * different: it reads the locals again whenever getState is invoked, which may be in
         * another part of the composition.
         */
        @Composable
        public fun default(): ProductItemCartStyle {
            // backgroundColor, borderColor and borderWidth are read directly from FenixColorTheme
            // and FenixSizingTheme instead of the composition locals. Every branch below sets all
            // three of these, so resolveForState replaces them whenever the state style keeps
            // those values non-null.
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
                backgroundColor = FenixColorTheme.shapeColorSurfaceActionOncontentDisabled,
                borderColor = FenixColorTheme.shapeColorStrokeActionFocusedDefault,
                borderWidth = FenixSizingTheme.borderWidth0,
            ) { state ->
                when (state) {
                    // Each branch passes only backgroundColor, borderColor and borderWidth. Every
                    // branch uses the same border color, so only the background and border width
                    // vary between states.
                    State.enabled -> ProductItemCartStateStyle(
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth0
                    )

                    // Hover differs from enabled only in its background token; the border stays at
                    // borderWidth0.
                    State.hover -> ProductItemCartStateStyle(
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth0
                    )

                    // Pressed likewise changes only the background token, keeping borderWidth0.
                    State.pressed -> ProductItemCartStateStyle(
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth0
                    )

                    // Focused is the only state that uses borderWidth02 instead of borderWidth0,
                    // so a focused item is the one that shows a visible border width change as
                    // well as its own background.
                    State.focused -> ProductItemCartStateStyle(
                        backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                        borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        borderWidth = LocalSizingTheme.current.borderWidth02
                    )

                    // Disabled uses the disabled background token. It does not set
                    // disabledTextColor or disabledIconColor, so those remain whatever the base
                    // style holds.
                    State.disabled -> ProductItemCartStateStyle(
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
        // Invokes the stored composable lambda, so this must run during composition. For the
        // lambda built by default(), the theme locals are read here, in the caller's composition,
        // not where default() ran.
        val resolvedStateStyle = getState(state)
        // Builds a fresh instance field by field, taking the state style's value when it is
        // non-null and this instance's value otherwise. For example,
        // resolveForState(State.focused) on the default style takes its background from
        // shapeColorSurfaceActionOncontentFocused and its width from borderWidth02, while every
        // other field keeps its base value. getState is passed on unchanged, so resolving an
        // already resolved style with another state lets that state's non-null values win, while
        // earlier overrides stay wherever the new state leaves a field null.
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
