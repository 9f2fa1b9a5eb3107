/*
 * Builds the header of a bottom sheet from Compose pieces: a small navigation bar with a centered
 * title and a close button, an optional subtitle, and a divider beneath. CustomBottomSheetHeader
 * passes the title, theme typography, colors and close callback down to CustomNavigationBarSmall.
 * That function lays the title and the button over each other in a Box inside a flat TopAppBar.
 * Sizes and colors come from the fenix theme objects, read during composition.
 */
package com.renretix.groceries_basket.view.customviews.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fenix_foundation.foundations.styles.NavigationBarStyle
import com.renretix.fenix_foundation.foundations.primitives.Typography as TypographyStyle

/**
 * The caller's modifier is applied only to the outer Column; inner parts build fresh modifiers.
 */
@Composable
fun CustomBottomSheetHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    onCloseClick: (() -> Unit)? = null
) {

    Column(
        modifier = modifier
    ) {
        CustomNavigationBarSmall(
            title = title,
            typography = fenixTypographyTheme.textTitleSmall,
            textColor = fenixColorTheme.textColorPrimary,
            backgroundColor = fenixColorTheme.shapeColorBackgroundPrimary,
            onCloseClick = onCloseClick
        )
        // When subtitle is null nothing takes its place, so the divider sits directly under the
        // bar.
        if (subtitle != null) {
            FenixText(
                modifier = Modifier.padding(bottom = fenixSizingTheme.spacingLayoutSmall),
                text = subtitle,
                typography = fenixTypographyTheme.textBaseMedium,
                color = fenixColorTheme.textColorSecondary,
                maxLines = 2,
                textAlign = TextAlign.Center
            )
        }
        // The divider is drawn in every case, after the optional subtitle.
        Divider()
    }

}

/**
 * Title and close button share one Box: the title is centered across the full width and the button
 * is pinned to the end edge, so they occupy overlapping space.
 */
@Composable
fun CustomNavigationBarSmall(
    title: String,
    typography: TypographyStyle,
    textColor: Color,
    backgroundColor: Color,
    onCloseClick: (() -> Unit)? = null
) {
    val paddingSide = fenixSizingTheme.spacingComponentXlarge
    val style = NavigationBarStyle.defaultStyle()
    val paddingBottom = fenixSizingTheme.spacingLayoutXsmall
    // This horizontal padding on the title keeps its centered text clear of the close button at
    // the end.
    val titleHorizontalPadding = fenixSizingTheme.spacingLayout3xlarge
    // Elevation is set to the theme's size0, so the bar is drawn flat against the sheet.
    TopAppBar(
        content = {
            Box(
                modifier = Modifier.padding(start = paddingSide, top = style.topPadding, end = paddingSide, bottom = paddingBottom)
                    .fillMaxWidth()
            ) {
                FenixText(
                    modifier = Modifier.align(Alignment.Center)
                        .wrapContentHeight(Alignment.Bottom)
                        .padding(horizontal = titleHorizontalPadding),
                    text = title,
                    typography = typography,
                    color = textColor,
                    maxLines = 2,
                    textAlign = TextAlign.Center
                )
                // The close button is shown and enabled even when onCloseClick is null; the
                // testTag lets UI tests find it.
                FenixIconButton(
                    icon = fenixIconTheme.icon_close_outline,
                    modifier = Modifier.align(Alignment.CenterEnd).testTag("GroceriesBasketCustomBottomSheetHeader"),
                    style = IconButtonStyle.iconButtonSecondaryMedium(),
                    onClick = onCloseClick,
                    enabled = true,
                    hasBorder = true
                )
            }
        },
        backgroundColor = backgroundColor,
        elevation = fenixSizingTheme.size0
    )
}
