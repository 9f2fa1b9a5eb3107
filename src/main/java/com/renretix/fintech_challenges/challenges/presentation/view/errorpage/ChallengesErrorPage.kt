/*
 * Renders a full-screen error page with an optional close bar, an illustration area, a centered
 * title and message, and up to two full-width action buttons at the bottom. Every color, margin
 * and text style comes from `ErrorPageTheme.current()`. The illustration area shows either a
 * looping Lottie animation or an image loaded from `model`. A tap on the close icon does not call
 * `onCloseClick` directly: it sets a remembered flag, and a `LaunchedEffect` keyed on that flag
 * makes the call. `traversalIndex` values 1 to 4 set the screen-reader order to title, message,
 * primary button, then secondary button.
 */
package com.renretix.fintech_challenges.challenges.presentation.view.errorpage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.templates.ExecutableTask
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import coil.compose.SingletonAsyncImage
import resources.RawResources
import theme.ErrorPageTheme

/**
 * `onCloseClick` controls both the top bar and the close action: when it is null, no bar is drawn.
 * `model` is used only when `showDelayImage` is false. A null button spec leaves that button out.
 * `title` and `message` are always shown.
 */
@Composable
fun ChallengesErrorPage(
    model: String?,
    onCloseClick: (() -> Unit)?,
    primaryButtonSpec: ExecutableTask? = null,
    secondaryButtonSpec: ExecutableTask? = null,
    title: String,
    message: String,
    showDelayImage: Boolean = false
) {
    // All styling below is read from these locals, so the page's look is changed through
    // `ErrorPageTheme` values rather than here.
    val errorPageTheme = ErrorPageTheme.current()
    val surfaceColor = errorPageTheme.surfaceColor
    val titleTopMargin = errorPageTheme.titleTopMargin
    val titleTypographyStyle = errorPageTheme.titleTypographyStyle
    val titleTypographyColor = errorPageTheme.titleTypographyColor
    val messageTopMargin = errorPageTheme.messageTopMargin
    val messageTypographyStyle = errorPageTheme.messageTypographyStyle
    val messageTypographyColor = errorPageTheme.messageTypographyColor
    val contentSideMargins = errorPageTheme.contentSideMargins
    val ctasSideMargins = errorPageTheme.ctasSideMargins
    val ctasBottomMargin = errorPageTheme.ctasBottomMargin
    val ctasGap = errorPageTheme.ctasGap

    // Once a tap sets this flag, the effect below sets it back to false. Each tap therefore
    // calls `onCloseClick` once.
    val onClick = remember { mutableStateOf(false) }

    // A tap on the close icon is kept in state and forwarded by an effect after composition
    LaunchedEffect(onClick.value) {
        if (onClick.value) {
            // This runs in an effect, not during composition, so later recompositions do not
            // fire the callback again.
            onClick.value = false
            // Setting the flag back to false changes the effect key, so the effect is launched
            // once more with a false flag and passes through the `if` without calling anything.
            onCloseClick?.invoke()
        }
    }

    // The Scaffold passes the top bar's height to `content` as padding (`it`), and the Column
    // applies it so the content starts below the close bar when the bar is shown.
    Scaffold(
        topBar = {
            if (onCloseClick != null) {
                // The bar is always white with no elevation, whatever `surfaceColor` the theme
                // provides.
                TopAppBar(
                    backgroundColor = Color.White,
                    elevation = 0.dp
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The Row has no horizontal arrangement, so the icon sits at the start of
                        // the bar. The test tag is the handle UI tests use to find the close
                        // button.
                        FenixIcon(
                            modifier = Modifier
                                .testTag("challengeErrorPageClose")
                                .padding(end = 18.dp)
                                .align(Alignment.CenterVertically)
                                .clickable(onClick = {
                                    onClick.value = true
                                }),
                            contentDescription = "Volver",
                            icon = ThemeScope.icons.icon_close_outline,
                            tint = ThemeScope.colors.iconColorPrimary
                        )
                    }
                }
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(surfaceColor)
                    .testTag("FenixErrorPage"),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both boxes use `weight(1f)`, so they split equally the height left after the
                // unweighted button column is measured. For example, with 700dp available and
                // 140dp of buttons, each box gets 280dp. This box aligns its child to the bottom,
                // which keeps the illustration just above the text block.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // When `showDelayImage` is true, `model` is ignored and the waiting animation
                    // is shown instead.
                    if (showDelayImage) {
                        // The composition is remembered across recompositions. `progress` loops
                        // for as long as this branch stays composed.
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.RawRes(RawResources.qr_waiting_anim))
                        val progress by animateLottieCompositionAsState(
                            composition,
                            iterations = LottieConstants.IterateForever
                        )
                        // The animation has a fixed 256dp by 160dp size plus 8dp of horizontal
                        // padding, so its size does not depend on the box size.
                        LottieAnimation(
                            composition = composition,
                            progress = progress,
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .size(width = 256.dp, height = 160.dp)
                                .testTag("challengeErrorPageDelayAnimation")
                        )
                    } else {
                        // `contentDescription` is null, so accessibility services treat the image
                        // as decorative and the title is the first thing read.
                        SingletonAsyncImage(
                            model = model,
                            contentDescription = null,
                            modifier = Modifier.testTag("challengeErrorPageImage")
                        )
                    }
                }
                // The second half is top-aligned and inset by `contentSideMargins`, so the title
                // starts at the vertical midpoint of the weighted area, offset by
                // `titleTopMargin`.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(horizontal = contentSideMargins),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // These spacers create the theme's vertical gaps; the title's gap is
                        // measured from the top of the lower half.
                        Spacer(modifier = Modifier.height(titleTopMargin))
                        // A lower `traversalIndex` is visited earlier, so the title is read before
                        // the message and the buttons.
                        FenixText(
                            modifier = Modifier.testTag("challengeErrorPageTitle")
                                .semantics { traversalIndex = 1f },
                            text = title,
                            style = titleTypographyStyle,
                            color = titleTypographyColor,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(messageTopMargin))
                        FenixText(
                            modifier = Modifier.testTag("challengeErrorPageMessage")
                                .semantics { traversalIndex = 2f },
                            text = message,
                            style = messageTypographyStyle,
                            color = messageTypographyColor,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // This column has no weight and is measured first, so the buttons always keep
                // their full height and the two halves above shrink to make room.
                Column(
                    modifier = Modifier.padding(
                        start = ctasSideMargins,
                        end = ctasSideMargins,
                        bottom = ctasBottomMargin
                    ),
                    verticalArrangement = Arrangement.spacedBy(ctasGap)
                ) {
                    // The button action is passed straight to `onClick`, unlike the close icon,
                    // which goes through the flag and the effect.
                    if (primaryButtonSpec != null) {
                        FenixButton(
                            style = ButtonStyle.primary(),
                            text = primaryButtonSpec.text,
                            width = FenixSizingTheme.fillParent,
                            modifier = Modifier.semantics { traversalIndex = 3f },
                            onClick = primaryButtonSpec.action
                        )
                    }
                    // `spacedBy` puts the `ctasGap` only between buttons, so with one button there
                    // is no extra gap.
                    if (secondaryButtonSpec != null) {
                        FenixButton(
                            style = ButtonStyle.secondary(),
                            text = secondaryButtonSpec.text,
                            width = FenixSizingTheme.fillParent,
                            modifier = Modifier.semantics { traversalIndex = 4f },
                            onClick = secondaryButtonSpec.action
                        )
                    }
                }
            }
        }
    )
}
