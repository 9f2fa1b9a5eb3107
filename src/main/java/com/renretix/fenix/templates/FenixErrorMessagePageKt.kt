/*
 * Draws a full-screen error page from ErrorPageTokens.current(). An illustration and a block with
 * a centered title and message share the height left over after an optional bottom stack of
 * primary and secondary buttons. The same file holds a themed preview and a composable that prints
 * fields of a DataPreview. It also holds a lazy generator that applies a transform to every triple
 * drawn from three iterables.
 */
package com.renretix.fenix.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.ErrorPageTokens

@Composable
fun FenixErrorMessagePage(
    illustration: ErrorMessageIllustration,
    primaryButton: ErrorMessageButtonSpec? = null,
    secondaryButton: ErrorMessageButtonSpec? = null,
    title: String,
    message: String
) {
    // Every padding, spacing, text style and color below is read from this one token set, so the
    // page's look changes only through it.
    val content = ErrorPageTokens.current()

    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Both this and the text box take weight(1f), so Compose measures the unweighted button
        // column first and then splits the remaining height equally between the two. BottomCenter
        // keeps the image against the title block.
        FenixIllustration(
            Modifier.fillMaxSize().weight(1f),
            contentAlignment = Alignment.BottomCenter,
            imageResId = illustration.value.drawableRes,
            contentDescription = null
        )

        // box holding the title and the message
        Box(
            Modifier.fillMaxSize().weight(1f).padding(horizontal = content.contentHorizontalPadding),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(
                Modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(Modifier.height(content.titleTopSpacing))
                FenixText(
                    text = title,
                    style = content.titleStyle,
                    color = content.titleColor,
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(content.messageTopSpacing))

                FenixText(
                    text = message,
                    style = content.messageStyle,
                    color = content.messageColor,
                    textAlign = TextAlign.Center
                )
            }
        }

        // This column has no weight, so it takes only the height its buttons need. With both specs
        // null it is empty but still adds its bottom padding.
        Column(
            Modifier
                .padding(
                    start = content.buttonsHorizontalPadding,
                    end = content.buttonsHorizontalPadding,
                    bottom = content.buttonsBottomPadding
                ),
            verticalArrangement = Arrangement.spacedBy(content.buttonsSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // spacedBy places the gap only between buttons, so a single button gets no extra
            // space.
            if (primaryButton != null){
                FenixButton(
                    style = ButtonStyle.buttonPrimaryLargeDefault(),
                    text = primaryButton.text,
                    size = FenixSizingTheme.fillParent,
                    onClick = primaryButton.onClick
                )
            }

            if (secondaryButton != null){
                FenixButton(
                    style = ButtonStyle.buttonSecondaryLargeDefault(),
                    text = secondaryButton.text,
                    size = FenixSizingTheme.fillParent,
                    onClick = secondaryButton.onClick
                )
            }
        }
    }
}

@CombinedPreviews
@Composable
fun HelloWorldPreview() {
    FenixTheme{
        Text("Hello World")
    }
}

@Composable
fun UserInfo(
    user: DataPreview
) {
    Text(text = "The user is ${user.name}, and the color is ${user.color}. Age ${user.age}")

}

/**
 * Builds results on demand, with listA outermost and listC innermost: [1,2], [x] and [p,q] yield
 * (1,x,p), (1,x,q), (2,x,p), (2,x,q). Any empty input gives an empty sequence.
 */
internal fun <A, B, C, O> lazyCartesianProduct(listA: Iterable<A>, listB: Iterable<B>, listC: Iterable<C>, transform: (A, B, C) -> O): Sequence<O> = sequence {
    for (a in listA) {
        // listB is iterated anew for each a, and listC for each (a, b) pair, so both must support
        // repeated iteration.
        for (b in listB) {
            for (c in listC) {
                yield(
                    transform(a, b, c)
                )
            }
        }
    }
}
