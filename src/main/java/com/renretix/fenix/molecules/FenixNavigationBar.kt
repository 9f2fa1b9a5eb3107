/*
 * Builds Jetpack Compose top bars on a Material TopAppBar with zero elevation. Each variant reads
 * its height, vertical padding and typography from FenixStyle, its spacing and sizes from
 * LocalSizingTheme, and its icons from LocalIconTheme. Row-based variants push their last element
 * to the end with a weighted Box or Column. Box-based variants overlay the title and the back or
 * close buttons. Only FenixNavigationBarDefaultRider reads LocalNavHostController, and it pops the
 * back stack from its arrow; the Small overloads forward caller callbacks to FenixIconButton, and
 * the remaining bars pass no click handler to their icons.
 */
package com.renretix.fenix.molecules

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.styles.FenixStyle
import com.renretix.fenix_foundation.foundations.primitives.Typography

// Has to be provided by the host; reading it without a provider throws.
val LocalNavHostController =
    staticCompositionLocalOf<NavHostController> { error("No NavHostController provided") }

/**
 * Title-only bar whose typography comes from the style's titleTypography rather than a parameter,
 * unlike most siblings here.
 */
@Composable
fun FenixNavigationSearchbar(
    text: String,
    textColor: Color,
    backgroundColor: Color,
) {
    val style = FenixStyle.current
    val paddingIzq = LocalSizingTheme.current.spacing10
    val paddingMid = LocalSizingTheme.current.spacing10

    TopAppBar(
        modifier = Modifier.height(style.height),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(start = paddingIzq, top = style.paddingTop, end = paddingIzq, bottom = style.paddingBottom),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Edge padding and this gap both resolve to spacing10, so the text starts 2 ×
            // spacing10 from the Row's start edge; with spacing10 = 20.dp that is 40.dp.
            Spacer(modifier = Modifier.width(paddingMid))
            FenixText(text = text, typography = style.titleTypography, color = textColor)
        }
    }
}

/**
 * Back arrow, title, and a check icon at the trailing edge; neither icon is given a click handler
 * in these calls.
 */
@Composable
fun FenixNavigationBarDefaultCheck(
    text: String,
    typography: Typography,
    textColor: Color,
    backgroundColor: Color,
) {
    val style = FenixStyle.current
    val paddingIzq = LocalSizingTheme.current.spacing10
    val paddingMid = LocalSizingTheme.current.spacing10

    TopAppBar(
        modifier = Modifier.height(style.height),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(start = paddingIzq, top = style.paddingTop, end = paddingIzq, bottom = style.paddingBottom),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FenixIcon(
                icon = LocalIconTheme.current.icon_arrowleft_outline.drawableRes,
                tint = textColor,
            )
            Spacer(modifier = Modifier.width(paddingMid))
            FenixText(text = text, typography = typography, color = textColor)

            Spacer(modifier = Modifier.width(paddingMid))
            // weight(1f) gives this Box all width left after the arrow, text and spacers, so
            // CenterEnd places the check icon against the Row's end padding however long the title
            // is.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                FenixIcon(
                    icon = LocalIconTheme.current.icon_check_outline.drawableRes,
                    tint = textColor,
                    size = LocalSizingTheme.current.iconSizeMedium,
                )
            }
        }
    }
}

/**
 * Same layout as the check variant but with a tertiary button at the end that has a fixed label;
 * the caller's text only sets the title.
 */
@Composable
fun FenixNavigationBarDefaultSmall(
    text: String,
    typography: Typography,
    textColor: Color,
    backgroundColor: Color,
) {
    val style = FenixStyle.current
    val paddingIzq = LocalSizingTheme.current.spacing10
    val paddingMid = LocalSizingTheme.current.spacing10

    TopAppBar(
        modifier = Modifier.height(style.height),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        // This Row has no end padding, unlike the other Row-based bars, so the trailing button
        // reaches the end of the TopAppBar's content area.
        Row(
            modifier = Modifier.padding(start = paddingIzq, top = style.paddingTop, bottom = style.paddingBottom),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FenixIcon(
                icon = LocalIconTheme.current.icon_arrowleft_outline.drawableRes,
                tint = textColor,
            )

            Spacer(modifier = Modifier.width(paddingMid))
            FenixText(text = text, typography = typography, color = textColor)

            Spacer(modifier = Modifier.width(paddingMid))
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                FenixButton(
                    text = "Button",
                    style = ButtonStyle.buttonTertiaryMediumDefault(),
                )
            }
        }
    }
}

/**
 * Back arrow that navigates, a circular avatar from the given Bitmap, and a two-line title whose
 * second line is always the literal "You".
 */
@Composable
fun FenixNavigationBarDefaultRider(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    image: Bitmap,
) {
    val style = FenixStyle.current
    val paddingIzq = LocalSizingTheme.current.spacing10
    val paddingMid = LocalSizingTheme.current.spacing10

    TopAppBar(
        modifier = Modifier.height(style.height),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(start = paddingIzq, top = style.paddingTop, end = paddingIzq, bottom = style.paddingBottom),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Read inside the content lambda. A host that composes this bar without providing
            // LocalNavHostController gets the error from the local's default factory during
            // composition.
            val navHostController = LocalNavHostController.current
            // Remembered so the same interaction source, and with it the ripple's pressed state,
            // survives recomposition instead of being recreated each frame.
            val interactionSource = remember { MutableInteractionSource() }
            FenixIcon(
                icon = LocalIconTheme.current.icon_arrowleft_outline.drawableRes,
                tint = textColor,
                modifier =
                    Modifier.clickable(
                        interactionSource,
                        indication = ripple(),
                        onClick = { navHostController.popBackStack() },
                    ),
            )
            Spacer(modifier = Modifier.width(paddingMid))
            Image(
                bitmap = image.asImageBitmap(),
                modifier = Modifier.size(LocalSizingTheme.current.size08).clip(CircleShape),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.width(paddingMid))
            // Weighted so the two text lines take the remaining width after the arrow, avatar and
            // spacers; both lines are start-aligned.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                FenixText(text = text, typography = style.titleTypography, color = textColor)
                FenixText(text = "You", typography = style.subtitleTypography, color = textColor)
            }
        }
    }
}

/**
 * Tall variant that stacks the back arrow above the title instead of placing them side by side. It
 * requests wrap-content height rather than style.height and uses the smaller spacing04 as the
 * vertical gap.
 */
@Composable
fun FenixNavigationBarL(
    text: String,
    typography: Typography,
    textColor: Color,
    backgroundColor: Color,
) {
    val style = FenixStyle.current
    val paddingIzq = LocalSizingTheme.current.spacing10
    val paddingMid = LocalSizingTheme.current.spacing04

    TopAppBar(
        modifier = Modifier.wrapContentHeight(),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = paddingIzq, top = style.paddingTop, bottom = style.paddingBottom),
            horizontalAlignment = Alignment.Start,
        ) {
            FenixIcon(
                icon = LocalIconTheme.current.icon_arrowleft_outline.drawableRes,
                tint = textColor,
            )

            Spacer(modifier = Modifier.height(paddingMid))
            FenixText(text = text, typography = typography, color = textColor)
        }
    }
}

/**
 * Overload that takes title and optional subtitle as FenixNavigationBarText, so each line carries
 * its own text, typography and color. The bar's background color is taken from the textColor
 * parameter.
 */
@Composable
fun FenixNavigationBarSmall(
    title: FenixNavigationBarText,
    modifier: Modifier = Modifier,
    subtitle: FenixNavigationBarText? = null,
    textColor: Color,
    onBackClick: (() -> Unit)? = null,
) {
    val fenixStyle = FenixStyle.current

    TopAppBar(
        modifier = modifier
            .wrapContentHeight(),
        backgroundColor = textColor,
        elevation = 0.dp,
    ) {
        // The caller's modifier is applied only to the TopAppBar; this Row just fills it.
        Row(
            modifier = Modifier
                .fillMaxSize(1f),
        ) {
            FenixIconButton(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                icon = LocalIconTheme.current.icon_arrowleft_outline,
                style = IconButtonStyle.iconButtonSecondaryLarge(),
                enabled = true,
                onClick = onBackClick
            )
            // TextAlign.Center centers text within this column, which runs from the back button's
            // end to 44.dp before the Row's end. The text is centered on the whole bar only when
            // the button is also 44.dp wide; with a 48.dp button, it sits 2.dp right of the bar's
            // centre.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(
                        top = fenixStyle.paddingTop,
                        bottom = fenixStyle.paddingBottom,
                        end = 44.dp
                    ),
                horizontalAlignment = Alignment.Start,
            ) {
                FenixText(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = title.text,
                    typography = title.typography,
                    color = title.color,
                    textAlign = TextAlign.Center,
                )
                // With a null subtitle only the title is emitted, and the shorter column is still
                // vertically centered by its CenterVertically alignment.
                subtitle?.let {
                    FenixText(
                        modifier = Modifier.fillMaxWidth(1f),
                        text = it.text,
                        typography = it.typography,
                        color = it.color,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Overlays back button, title and close button in one Box; Box children reserve no space for each
 * other, so the title is centered on the full bar width regardless of button sizes. Kotlin
 * overload resolution prefers the candidate that leaves fewer defaulted parameters unfilled. A
 * call that supplies onBackClick can only match this overload, while one that supplies
 * onCloseClick alone resolves to the close-only overload.
 */
@Composable
fun FenixNavigationBarSmall(
    text: String,
    typography: Typography,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    val fenixStyle = FenixStyle.current

    TopAppBar(
        modifier = modifier
            .height(fenixStyle.height),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        Box(modifier = Modifier.fillMaxSize(1f)) {
            FenixIconButton(
                modifier = Modifier.align(Alignment.CenterStart),
                icon = LocalIconTheme.current.icon_arrowleft_outline,
                style = IconButtonStyle.iconButtonSecondaryLarge(),
                enabled = true,
                onClick = onBackClick
            )
            FenixText(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = fenixStyle.paddingTop, bottom = fenixStyle.paddingBottom),
                text = text,
                typography = typography,
                color = textColor,
            )
            FenixIconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                icon = LocalIconTheme.current.icon_close_outline,
                style = IconButtonStyle.iconButtonSecondaryLarge(),
                enabled = true,
                onClick = onCloseClick
            )
        }
    }
}

/**
 * Title-only overload. A call with just the four required arguments resolves here, because this
 * candidate leaves only modifier defaulted while the other two same-shaped overloads leave more.
 */
@Composable
fun FenixNavigationBarSmall(
    text: String,
    typography: Typography,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    val fenixStyle = FenixStyle.current

    TopAppBar(
        modifier = modifier
            .height(fenixStyle.height),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        // This Box sets only a height, so its width wraps the padded text. Center therefore works
        // only vertically: the text starts 48.dp in from the content start and keeps 16.dp after
        // its end, instead of sitting at the bar's horizontal centre.
        Box(modifier = Modifier.height(fenixStyle.height)) {
            FenixText(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = 48.dp,
                        top = fenixStyle.paddingTop,
                        end = 16.dp,
                        bottom = fenixStyle.paddingBottom
                    ),
                text = text,
                typography = typography,
                color = textColor,
            )
        }
    }
}

/**
 * Close-only overlay: centered title plus a close button at the end and nothing at the start, so
 * the title is centered on the bar rather than offset by a back button.
 */
@Composable
fun FenixNavigationBarSmall(
    text: String,
    typography: Typography,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    onCloseClick: (() -> Unit)? = null,
) {
    val fenixStyle = FenixStyle.current

    TopAppBar(
        modifier = modifier
            .height(fenixStyle.height),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        Box(modifier = Modifier.fillMaxSize(1f)) {
            FenixText(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = fenixStyle.paddingTop, bottom = fenixStyle.paddingBottom),
                text = text,
                typography = typography,
                color = textColor,
            )
            // Declared after the title, so in the Box it draws above the title where a long title
            // reaches the end edge.
            FenixIconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                icon = LocalIconTheme.current.icon_close_outline,
                style = IconButtonStyle.iconButtonSecondaryLarge(),
                enabled = true,
                onClick = onCloseClick
            )
        }
    }
}

/**
 * Leading menu icon, a title followed by a small chevron, and a trailing icon pushed to the end;
 * none of the icons is given a click handler in these calls.
 */
@Composable
fun FenixNavigationLocation(
    text: String,
    typography: Typography,
    textColor: Color,
    backgroundColor: Color,
) {
    val style = FenixStyle.current
    val paddingIzq = LocalSizingTheme.current.spacing10
    val paddingMid = LocalSizingTheme.current.spacing10

    TopAppBar(
        modifier = Modifier.height(style.height),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(start = paddingIzq, top = style.paddingTop, end = paddingIzq, bottom = style.paddingBottom),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FenixIcon(
                icon = LocalIconTheme.current.icon_menu_outline.drawableRes,
                tint = textColor,
            )
            Spacer(modifier = Modifier.width(paddingMid))
            FenixText(text = text, typography = typography, color = textColor)
            // A fixed 4.dp gap rather than a sizing token keeps the chevron close to the title so
            // the two read as one label.
            Spacer(modifier = Modifier.width(4.dp))
            FenixIcon(
                icon = LocalIconTheme.current.icon_chevrondown_outline.drawableRes,
                tint = textColor,
                size = LocalSizingTheme.current.iconSizeSmall,
            )
            Spacer(modifier = Modifier.width(paddingMid))
            // weight(1f) takes the width left after the menu icon, title and chevron, so the
            // trailing icon stays at the end edge as the title length changes.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                FenixIcon(
                    icon = LocalIconTheme.current.icon_newscenter_outline.drawableRes,
                    tint = textColor,
                    size = LocalSizingTheme.current.iconSizeMedium,
                )
            }
        }
    }
}
