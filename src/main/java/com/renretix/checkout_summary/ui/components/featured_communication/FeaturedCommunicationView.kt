/*
 * Draws a featured-communication card, a rounded white bordered box with a centred title and
 * subtitle. An icon from the component's content sits over the top edge of the card. The outer Box
 * reserves top padding, and the icon holder is shifted upward into that space.
 */
package com.renretix.checkout_summary.ui.components.featured_communication

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renretix.checkout_summary.ui.components.commons.SummaryText
import com.renretix.fenix.utils.AsyncImage
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import jf0.FeaturedCommunicationComponent

@Composable
internal fun FeaturedCommunicationView(featuredCommunicationComponent: FeaturedCommunicationComponent) {
    FenixTheme {
        val icon = featuredCommunicationComponent.content.icon
        // A missing icon or missing dimension falls back to 34, used later as dp; a width of 40
        // becomes 40.dp.
        val iconWidth = icon?.width?.toFloat() ?: 34f
        val iconHeight = icon?.height?.toFloat() ?: 34f

        // The minimum height of 122dp and the top padding leave room above the card for the raised
        // icon.
        Box(
            modifier = Modifier
                .heightIn(min = 122.dp)
                .fillMaxWidth()
                .padding(
                    start = fenixSizingTheme.spacingComponentXlarge,
                    top = fenixSizingTheme.spacingComponent4xlarge,
                    end = fenixSizingTheme.spacingComponentXlarge
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Background and border are applied before the padding added below, so the white fill
            // and the 1dp stroke cover the padded area. The content is inset inside the drawn
            // card.
            val baseModifier = Modifier
                .testTag(tag = "remedyHeaderCard")
                .fillMaxWidth()
                .heightIn(min = 90.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    border = BorderStroke(1.dp, SolidColor(ThemeScope.colors.shapeColorStrokePrimary)),
                    shape = RoundedCornerShape(8.dp)
                )
            // Centred in the outer Box, with extra top padding so the title sits below the part of
            // the icon that overlaps the card.
            Box(
                modifier = baseModifier
                    .align(alignment = Alignment.Center)
                    .padding(
                        top = fenixSizingTheme.spacingComponent4xlarge,
                        bottom = fenixSizingTheme.spacingComponent2xlarge,
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Horizontal padding keeps the text off the card's border; both texts are centred
                // horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = fenixSizingTheme.spacingComponent3xlarge,
                            end = fenixSizingTheme.spacingComponent3xlarge
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SummaryText(
                        text = featuredCommunicationComponent.content.title,
                        textAlign = TextAlign.Center
                    )

                    // Separates title and subtitle by the small spacing token.
                    Spacer(
                        modifier = Modifier.height(fenixSizingTheme.spacingComponentSmall)
                    )

                    SummaryText(
                        text = featuredCommunicationComponent.content.subtitle,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // A 48dp holder aligned to the top centre and moved up by 24dp, half its size. offset
            // only moves where it is drawn, so the Box's measured size does not change.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .align(alignment = Alignment.TopCenter)
                    .offset(y = (-24).dp),
                contentAlignment = Alignment.Center
            ) {
                // With a null icon both the model and the description are null, and the image is
                // still sized 34 by 34 dp.
                AsyncImage(
                    model = icon?.url,
                    contentDescription = icon?.description,
                    modifier = Modifier
                        .testTag(tag = "remedyIllustration")
                        .height(iconHeight.dp)
                        .width(iconWidth.dp),
                )
            }
        }
    }
}
