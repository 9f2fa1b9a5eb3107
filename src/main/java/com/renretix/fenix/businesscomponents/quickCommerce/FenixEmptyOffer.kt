/*
 * Shows an empty-offer state: an illustration with a title and description stacked beneath it, all
 * centered. One style object from EmptyOfferStyle supplies the padding, margins, text styles and
 * colors. A full-width Box centers a ConstraintLayout, where each child is pinned to the parent's
 * start and end and hung below the one above it.
 */
package com.renretix.fenix.businesscomponents.quickCommerce

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme

import com.renretix.fenix_foundation.foundations.styles.EmptyOfferStyle

@Composable
fun FenixEmptyOffer(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    val style = EmptyOfferStyle.rememberEmptyOfferStyle()
    // Merging descendants lets accessibility services treat the illustration and both texts as one
    // node, so the block is read as a single element.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        contentAlignment = Alignment.Center
    ) {
        ConstraintLayout(
            modifier = Modifier.padding(horizontal = style.horizontalPadding)
        ) {
            // Each of the three references is bound by exactly one constrainAs below.
            val (imageRef, titleRef, descriptionRef) = createRefs()

            // A null contentDescription marks the image as decorative, leaving the merged node's
            // text to come from the title and description.
            FenixIllustration(
                modifier = Modifier
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        // Linking both start and end to the parent centers the child horizontally.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentAlignment = Alignment.Center,
                imageResId = FenixIllustrationTheme.illustration_mart_disabled_1_medium.drawableRes,
                contentDescription = null
            )

            // Title sits below the illustration, description below the title.
            FenixText(
                modifier = Modifier
                    .constrainAs(titleRef) {
                        top.linkTo(imageRef.bottom, style.titleTopMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                text = title,
                style = style.titleStyle,
                color = style.titleColor,
                textAlign = TextAlign.Center
            )

            FenixText(
                modifier = Modifier
                    .constrainAs(descriptionRef) {
                        // The description hangs off the title's bottom, so a title that wraps onto
                        // more lines pushes the description further down.
                        top.linkTo(titleRef.bottom, style.descriptionTopMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                text = description,
                style = style.descriptionStyle,
                color = style.descriptionColor,
                textAlign = TextAlign.Center
            )
        }
    }
}
