/*
 * Builds a full-screen error layout with an illustration, a centered title and message, and
 * optional stacked buttons, all styled from ErrorPageTokens. The outer Column measures the buttons
 * block at its natural height first. It then splits the remaining height evenly between the
 * illustration and the text area. Each button is drawn only when its spec is non-null. Semantics
 * traversal indexes run from 1 to 4 in top-to-bottom order, so screen readers read the elements in
 * the order they appear.
 */
package com.renretix.fenix.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.ErrorPageTokens

/**
 * A fullscreen error page composable.
 *
 * Displays an illustration, a title, a message, and up to two action buttons.
 */
@Composable
fun FenixErrorPage(
    illustration: ErrorPageIllustration,
    buttonPrimary: ErrorPageButtonSpec? = null,
    buttonSecondary: ErrorPageButtonSpec? = null,
    title: String,
    message: String,
) {
    // Every color, spacing, padding and text style below comes from these tokens, so visual
    // changes belong in ErrorPageTokens rather than in this layout.
    val tokens = ErrorPageTokens.current()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(tokens.backgroundColor)
            .debugTestTag("FenixErrorPage"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both this illustration and the text Box carry weight(1f), so they share the leftover
        // height equally. For example, an 800dp screen with a 160dp buttons block gives each
        // 320dp. Bottom alignment keeps the image against the text half, and the null
        // contentDescription leaves it out of accessibility reading.
        FenixIllustration(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.BottomCenter,
            imageResId = illustration.value.drawableRes,
            contentDescription = null,
        )

        // Top alignment keeps the title just below the midline, so a short message and a long one
        // both start at the same height.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(horizontal = tokens.contentHorizontalPadding),
            contentAlignment = Alignment.TopCenter,
        ) {
            // This inner Column has no size modifier, so it wraps its texts instead of filling the
            // weighted Box.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(tokens.titleTopSpacing))

                // Traversal indexes keep the reading order title, message, buttons.
                FenixText(
                    modifier = Modifier
                        .semantics {
                            traversalIndex = 1f
                        },
                    text = title,
                    typography = tokens.titleStyle,
                    color = tokens.titleColor,
                    textAlign = TextAlign.Center,
                )

                Spacer(Modifier.height(tokens.messageTopSpacing))

                FenixText(
                    modifier = Modifier
                        .semantics {
                            traversalIndex = 2f
                        },
                    text = message,
                    typography = tokens.messageStyle,
                    color = tokens.messageColor,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Having no weight, this block keeps its natural height. If both specs are null it still
        // reserves the bottom padding, while spacedBy adds a gap only between two present buttons.
        Column(
            modifier = Modifier
                .padding(
                    start = tokens.buttonsHorizontalPadding,
                    end = tokens.buttonsHorizontalPadding,
                    bottom = tokens.buttonsBottomPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(tokens.buttonsSpacing),
        ) {
            // The primary button always sits above the secondary one.
            if (buttonPrimary != null) {
                FenixButton(
                    style = ButtonStyle.buttonPrimaryLargeDefault(),
                    text = buttonPrimary.text,
                    modifier = Modifier
                        .semantics {
                            traversalIndex = 3f
                        },
                    size = FenixSizingTheme.fillParent,
                    onClick = buttonPrimary.onClick,
                )
            }

            // If the primary spec is null, this button keeps index 4, which still orders it after
            // the message.
            if (buttonSecondary != null) {
                FenixButton(
                    style = ButtonStyle.buttonSecondaryLargeDefault(),
                    text = buttonSecondary.text,
                    modifier = Modifier
                        .semantics {
                            traversalIndex = 4f
                        },
                    size = FenixSizingTheme.fillParent,
                    onClick = buttonSecondary.onClick,
                )
            }
        }
    }
}
