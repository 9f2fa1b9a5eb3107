/*
 * Renders a full-width alert banner from a FenixAlertContent: a remotely loaded icon, a one-line
 * title, a two-line description, an optional call-to-action button, and on the trailing side
 * either a close button or a spacer. Sizes, paddings and text styles come from
 * AlertTokens.current(). The alert type supplies the background and text colors and picks the
 * button styles. The icon is loaded through customAsyncPainter, which builds a Coil request with
 * an SVG decoder and hands load failures to onIconError as the request's ErrorResult.
 */
package com.renretix.fenix.businesscomponents.growth.alert

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.image.customBuild
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.AlertType
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import coil.size.Scale

/**
 * closeAction is wired only to the close button, which exists only when dismissible is true, and
 * ctaAction only to the CTA button, which exists only when cta is non-null, so either callback may
 * never run.
 */
@Composable
fun FenixAlert(
    fenixAlertContent: FenixAlertContent,
    closeAction: () -> Unit,
    onIconError: (ErrorResult) -> Unit = {},
    ctaAction: () -> Unit
) {
    val context = LocalContext.current

    val spacing = AlertTokens.current()
    val paddingHorizontal = spacing.horizontalPadding
    val paddingTop = spacing.topPadding
    val iconSize = spacing.iconSize
    val spaceBetweenIconContainerAndText = spacing.textStartPadding
    val spaceBetweenTitleAndText = spacing.textSpacing
    // Bottom inset choice, applied at the outer Row: extended always gives extendedBottomPadding;
    // otherwise it is bottomPadding without a CTA and ctaBottomPadding with one (extended=false,
    // cta present → ctaBottomPadding).
    val spaceContainerBellowText = if (fenixAlertContent.extended) {
        spacing.extendedBottomPadding
    } else {
        spacing.bottomPadding
    }
    val spaceContainerBellowCtaText = if (fenixAlertContent.extended) {
        spacing.extendedBottomPadding
    } else {
        spacing.ctaBottomPadding
    }

    val closeIconButtonPadding = spacing.closeButtonPadding
    val iconContainerCornerRadius = spacing.iconCornerRadius
    val iconContainerTransparency = spacing.iconBackgroundColor

    // Only the warning type gets the primary medium CTA style; every other type gets secondary
    // medium.
    val confirmButtonStyle = if (fenixAlertContent.alertType == AlertType.warning) {
        ButtonStyle.buttonPrimaryMediumDefault()
    } else {
        ButtonStyle.buttonSecondaryMediumDefault()
    }

    // Warning alerts get a medium close button, all other types a small one.
    val closeIconButtonStyle = if (fenixAlertContent.alertType == AlertType.warning) {
        IconButtonStyle.iconButtonSecondaryMedium()
    } else {
        IconButtonStyle.iconButtonSecondarySmall()
    }

    // Remembered across recompositions and set to true by the icon's success callback.
    var imageLoaded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = fenixAlertContent.alertType.backgroundColor)
    ) {
        // Splits the banner into a weighted content column and a trailing close column, both
        // aligned to the top.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    bottom = if (fenixAlertContent.cta == null) spaceContainerBellowText else spaceContainerBellowCtaText
                ),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the content whatever width remains after the close column is
            // measured, so long text ellipsizes instead of pushing the close button out.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
            ) {
                // Top inset applies only to the content side; the close button relies on its own
                // padding.
                Spacer(modifier = Modifier.height(paddingTop))

                Row(modifier = Modifier.wrapContentHeight()) {
                    Spacer(modifier = Modifier.width(paddingHorizontal))
                    // The icon URL may be null and is passed to the request builder unchanged.
                    val iconPainter = customAsyncPainter(
                        context = context,
                        url = fenixAlertContent.iconUrl,
                        onError = onIconError,
                        onSuccess = {
                            imageLoaded = true
                        }
                    )

                    // Modifiers apply in order, so clip comes before drawBehind and the tinted
                    // backing rect is drawn inside the rounded shape; the icon is fitted within an
                    // iconSize square.
                    Image(
                        painter = iconPainter,
                        contentDescription = null,
                        modifier = Modifier
                            .height(iconSize)
                            .width(iconSize)
                            .clip(RoundedCornerShape(iconContainerCornerRadius))
                            .drawBehind {
                                drawRect(
                                    color = iconContainerTransparency,
                                    size = size
                                )
                            },
                        contentScale = ContentScale.Fit
                    )

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .background(color = Color.Transparent)
                    ) {

                        // Start padding on each child, rather than on the column, keeps every line
                        // at the same gap from the icon.
                        FenixText(
                            modifier = Modifier
                                .padding(start = spaceBetweenIconContainerAndText),
                            text = fenixAlertContent.title.text,
                            typography = spacing.titleStyle,
                            color = fenixAlertContent.alertType.typographyColor,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        Spacer(modifier = Modifier.height(spaceBetweenTitleAndText))

                        // The description is capped at two lines, with any overflow ellipsized.
                        FenixText(
                            modifier = Modifier
                                .padding(start = spaceBetweenIconContainerAndText),
                            text = fenixAlertContent.description.text,
                            typography = spacing.descriptionStyle,
                            color = fenixAlertContent.alertType.typographyColor,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )

                        // The CTA uses the type-dependent style and shares the text's start
                        // padding.
                        fenixAlertContent.cta?.let {
                            FenixButton(
                                style = confirmButtonStyle,
                                text = it.text,
                                modifier = Modifier
                                    .padding(start = spaceBetweenIconContainerAndText),
                                onClick = ctaAction
                            )
                        }
                    }
                }
            }

            Column(modifier = Modifier.wrapContentHeight()) {
                // Without a close button, a spacer of paddingHorizontal keeps the right edge inset
                // by the same amount as the left.
                if (fenixAlertContent.dismissible) {
                    FenixIconButton(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(closeIconButtonPadding),
                        icon = LocalIconTheme.current.icon_close_outline,
                        style = closeIconButtonStyle,
                        onClick = closeAction
                    )
                } else {
                    Spacer(modifier = Modifier.width(paddingHorizontal))
                }
            }
        }
    }
}

/**
 * Builds a Coil ImageRequest for the URL with an SVG decoder and fit scaling, finishes it with
 * customBuild, and returns the painter from rememberAsyncImagePainter with the success and error
 * callbacks attached.
 */
@Composable
private fun customAsyncPainter(
    context: Context,
    url: String?,
    onError: (ErrorResult) -> Unit,
    onSuccess: (AsyncImagePainter.State.Success) -> Unit
): Painter {
    val builder = ImageRequest.Builder(context)
        .data(url)
        .decoderFactory(SvgDecoder.Factory())
    // Scale.FIT scales the decoded image to fit inside the target size instead of filling and
    // cropping it.
    builder.scale(Scale.FIT)
    return rememberAsyncImagePainter(
        builder.customBuild(),
        onSuccess = onSuccess,
        onError = { onError(it.result) }
    )
}
