/*
 * Renders a payment instrument remedy inside FenixTheme: the instrument title on top, then a row
 * with the instrument image, a text column of tags and descriptions, and a trailing column pushed
 * to the end. Tags, secondary and tertiary descriptions and the trailing label are dropped when
 * null, while title, description and trailing text are always rendered.
 */
package com.renretix.checkout_summary.ui.components.instrument_remedy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renretix.checkout_summary.ui.components.commons.SummaryText
import com.renretix.checkout_summary.ui.components.tags.PaymentTags
import com.renretix.fenix.utils.ImageWithoutTemplate
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import remedies.InstrumentRemedyComponent

@Composable
fun InstrumentRemedyView(
    instrumentRemedyComponent: InstrumentRemedyComponent
) = FenixTheme {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SummaryText(textContent = instrumentRemedyComponent.instrument.title)

        // Sits 16dp below the title and adds another 8dp beneath the image row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Width and height fall back separately: an icon with width 24 and no height is drawn
            // 24x32dp, and a null icon gives a 32x32dp image with a null url and description. The
            // image is top-aligned even though this row centres its children.
            val icon = instrumentRemedyComponent.instrument.icon
            // The image is always laid out; missing icon sizes fall back to 32dp
            ImageWithoutTemplate(
                logoUrl = icon?.url,
                contentDescription = icon?.contentDescription,
                modifier = Modifier
                    .testTag("instrumentRemedyIcon")
                    .width((icon?.width ?: 32).dp)
                    .height((icon?.height ?: 32).dp)
                    .align(Alignment.Top)
            )

            // Centres the text block vertically against the image, so a tall icon keeps short text
            // in its middle.
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 12dp separates the text from the image, and stacked tags and descriptions are
                // 4dp apart.
                Column(
                    modifier = Modifier.padding(start = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Tags are only shown when there is at least one
                    instrumentRemedyComponent.instrument.tags?.takeUnless { it.isEmpty() }?.let { tags ->
                        PaymentTags(tags)
                    }

                    SummaryText(textContent = instrumentRemedyComponent.instrument.description)
                    instrumentRemedyComponent.instrument.secondaryDescription?.let { secondary ->
                        SummaryText(textContent = secondary)
                    }
                    instrumentRemedyComponent.instrument.tertiaryDescription?.let { tertiary ->
                        SummaryText(textContent = tertiary)
                    }
                }

                // The weighted spacer takes the width left over in this row, which pushes the
                // trailing column toward the end edge.
                Spacer(modifier = Modifier.weight(1f))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The trailing label, when present, is placed above the trailing text in the
                    // same column.
                    instrumentRemedyComponent.instrument.trailingLabel?.let { collection ->
                        SummaryText(textContent = collection)
                    }
                    SummaryText(textContent = instrumentRemedyComponent.instrument.trailingText)
                }
            }
        }
    }
}
