/*
 * Builds a bottom-sheet header in Compose: CustomBottomSheetHeader stacks a small title bar from
 * CustomNavigationBarSmall, an optional subtitle and a divider in a Column. The title bar draws a
 * centered title and a close icon button inside a flat TopAppBar. Spacing, colors and typography
 * come from the fenix theme objects.
 */
package com.renretix.age_validation.view.customviews.fenix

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fenix.atoms.FenixIconButton

import com.renretix.fenix_foundation.foundations.styles.NavigationBarStyle

import com.renretix.fenix_foundation.foundations.primitives.Typography as TypographyStyle

@Composable
fun CustomBottomSheetHeader(title: String, subtitle: String? = null, onCloseClick: (() -> Unit)? = null) {
    // Typography and colors are read here and passed to CustomNavigationBarSmall as parameters, so
    // the bar does not pick its own title style or colors.
    val typographyStyles = fenixTypographyTheme
    val smallStyleType = typographyStyles.textTitleSmall
    val subtitleStyleType = typographyStyles.textBaseMedium
    val backgroundColor = fenixColorTheme.shapeColorBackgroundPrimary
    val sizes = fenixSizingTheme
    Column {
        CustomNavigationBarSmall(
            title = title,
            typography = smallStyleType,
            textColor = fenixColorTheme.textColorPrimary,
            backgroundColor = backgroundColor,
            onCloseClick = onCloseClick,
        )
        // When subtitle is null, no subtitle text is added and the Divider sits directly under the
        // title bar; any other value adds a centered, secondary-colored text of at most two lines,
        // padded below by spacingLayoutSmall.
        subtitle?.let {
            FenixText(
                modifier = Modifier.padding(
                    bottom = sizes.spacingLayoutSmall,
                ),
                text = it,
                style = subtitleStyleType,
                color = fenixColorTheme.textColorSecondary,
                maxLines = 2,
                textAlign = TextAlign.Center
            )
        }
        // The Divider comes last in the Column, so it sits below the subtitle whenever one is
        // shown.
        Divider()
    }
}

@Composable
fun CustomNavigationBarSmall(
    title: String,
    typography: TypographyStyle,
    textColor: Color,
    backgroundColor: Color,
    onCloseClick: (() -> Unit)? = null
) {
    val style = NavigationBarStyle.default()
    val sizes = fenixSizingTheme
    // With elevation 0 the bar casts no shadow, so the Divider in CustomBottomSheetHeader is the
    // line that separates the header from what follows.
    TopAppBar(
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        // The Box layers the title and the close button in the same space; start padding is
        // spacingComponentXlarge while end padding is spacingComponentLarge.
        Box(
            modifier = Modifier.padding(
                start = sizes.spacingComponentXlarge,
                top = style.topPadding,
                end = sizes.spacingComponentLarge,
                bottom = sizes.spacingLayoutXsmall
            ).fillMaxWidth()
        ) {
            // The title is centered across the full width, and equal horizontal padding of
            // spacingLayout3xlarge on both sides keeps a title of up to two lines away from the
            // close button at the end while it stays centered.
            FenixText(
                modifier = Modifier.align(Alignment.Center)
                    .wrapContentHeight(Alignment.Bottom)
                    .padding(horizontal = sizes.spacingLayout3xlarge),
                text = title,
                style = typography,
                color = textColor,
                maxLines = 2,
                textAlign = TextAlign.Center,
            )
            // onCloseClick is forwarded unchanged, including when it is null.
            FenixIconButton(
                icon = fenixIconTheme.icon_close_outline,
                style = IconButtonStyle.iconButtonSecondaryMedium(),
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = onCloseClick
            )
        }
    }
}
