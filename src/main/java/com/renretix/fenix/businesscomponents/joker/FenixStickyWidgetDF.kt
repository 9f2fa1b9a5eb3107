/*
 * Renders either a 48dp sticky bar or, when isTimeout is true, an expiry panel from
 * FenixTimeoutDF, and renders nothing when isVisible is false. The bar shows a countdown timer,
 * the text and a close icon button. Both branches take their side padding from
 * FenixStickyWidgetMargins.current(). Each action has its own callback: onTapSticky for taps on
 * the bar, onCloseClickSticky for the bar's close button and onCloseClickTimeout for the panel's
 * button.
 */
package com.renretix.fenix.businesscomponents.joker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.drawCustomRoundRectShadow
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme


@Composable
@Suppress("LongMethod", "LongParameterList")
fun FenixStickyWidgetDF(
    modifier: Modifier = Modifier,
    text: String,
    isTimeout: Boolean = false,
    isVisible: Boolean = true,
    timeoutTitle: String,
    timeoutDescription: String,
    closeText: String,
    stickyStyle: FenixStickyWidgetStyle = FenixStickyWidgetStyle.createFenixStickyWidgetDefaultStyle(),
    timeLeftInSeconds: () -> Int,
    onCloseClickSticky: () -> Unit,
    onCloseClickTimeout: () -> Unit,
    onTapSticky: () -> Unit,
) {
    val stickyWidgetStyle = stickyStyle

    // This read comes before the isVisible check, so it runs on every composition, including
    // hidden ones.
    val margins = FenixStickyWidgetMargins.current()

    // The early return emits nothing, so neither branch and none of the callbacks is composed
    // while hidden.
    if (!isVisible) return

    if (isTimeout) {
        // Only the timeout panel gets the bottom margin; the sticky bar below uses only the
        // horizontal margin.
        val timeoutModifier = modifier.padding(
            start = margins.horizontal,
            end = margins.horizontal,
            bottom = margins.bottom,
        )
        FenixTimeoutDF(
            modifier = timeoutModifier,
            title = timeoutTitle,
            description = timeoutDescription,
            buttonText = closeText,
            onCloseClick = onCloseClickTimeout,
        )
    } else {
        // Keeps the same click lambda until onTapSticky changes
        val invokeTapSticky = remember(onTapSticky) { { onTapSticky() } }

        // Modifier order matters here. Because clickable comes before the outer padding, the tap
        // area includes the horizontal margin. The shadow and rounded background are then drawn
        // inside that margin, and spacingBottom is applied as inner padding on both the top and
        // bottom edges.
        Row(
            modifier = modifier
                .clickable(onClick = invokeTapSticky)
                .padding(horizontal = margins.horizontal)
                .height(48.dp)
                .drawCustomRoundRectShadow(stickyWidgetStyle.shadow)
                .background(
                    stickyWidgetStyle.colorBackgroundContainer,
                    RoundedCornerShape(stickyWidgetStyle.containerBorderRadius),
                )
                .padding(vertical = stickyWidgetStyle.spacingBottom),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The timer gets the lambda itself rather than a value, so it reads the remaining
            // seconds on its own.
            FenixTimer(
                timeLeftInSeconds = timeLeftInSeconds,
                modifier = Modifier.padding(horizontal = stickyWidgetStyle.spacingInner),
            )

            // A weight of 1 gives the text all the width left over after the timer and the button.
            // Long text wraps to two lines and is then cut off with an ellipsis.
            FenixText(
                modifier = Modifier.weight(TEXT_WEIGHT),
                text = text,
                style = stickyWidgetStyle.textStyle,
                color = stickyWidgetStyle.textColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            val closeIcon = getFenixIconTheme().icon_close_outline

            FenixIconButton(
                modifier = Modifier.padding(start = stickyWidgetStyle.spacingInner),
                icon = closeIcon,
                style = IconButtonStyle.Companion.iconButtonSecondarySmall(),
                onClick = onCloseClickSticky,
            )
        }
    }
}

@Composable
private fun Preview() {
    FenixTheme {
        // With the default isTimeout of false, this preview shows the sticky bar with its timer
        // fixed at 0.
        FenixStickyWidgetDF(
            text = "Not showing this value",
            timeoutTitle = "The document has expired",
            timeoutDescription = "A new document must be created to continue the purchase",
            closeText = "Close",
            timeLeftInSeconds = { 0 },
            onCloseClickSticky = { },
            onCloseClickTimeout = { },
            onTapSticky = { },
        )
    }
}

private const val TEXT_WEIGHT = 1f
