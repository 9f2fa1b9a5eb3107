/*
 * Builds one summary line: a leading icon, then a weighted text column holding the title, an
 * optional description and an optional subtitle. An optional amount follows, and a trailing
 * chevron appears only when a click handler exists. The weighted column takes the leftover width,
 * so the trailing items keep their natural size.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText

@Composable
internal fun SummaryRow(
    title: SummaryText,
    modifier: Modifier = Modifier,
    titleDescription: SummaryText? = null,
    icon: SummaryIcon? = null,
    amount: SummaryText? = null,
    subtitle: SummaryText? = null,
    chevron: SummaryIcon? = null,
    onClick: (() -> Unit)? = null,
) {
    // Remembered so the same source survives recomposition; with indication set to null, a tap
    // draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A leading icon is always drawn; a null icon falls back to the WARNING key.
        SummaryFenixIcon(
            icon = icon ?: SummaryIcon(key = "WARNING"),
            size = fenixSizingTheme.iconSizeMedium
        )

        // weight(1f) lets this column absorb the leftover width, pushing the amount and chevron to
        // the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = fenixSizingTheme.spacingComponentLarge),
            verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentMedium),
            horizontalAlignment = Alignment.Start
        ) {
            Row {
                // fill = false on both labels lets a short title and description keep their
                // natural widths; when space runs out, the title is cut to one ellipsized line.
                SummaryFenixLabel(
                    text = title,
                    modifier = Modifier
                        .padding(end = fenixSizingTheme.spacingComponentMedium)
                        .weight(1f, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                titleDescription?.let {
                    SummaryFenixLabel(
                        text = it,
                        modifier = Modifier.weight(1f, fill = false)
                    )
                }
            }
            subtitle?.let {
                // The subtitle overrides the style-derived typography with a fixed theme font.
                SummaryFenixLabel(
                    text = it,
                    typography = fenixTypographyTheme.fontBodyMidcontrastSentenceSmall
                )
            }
        }

        amount?.let {
            SummaryFenixLabel(
                text = it,
                modifier = Modifier
                    .padding(horizontal = fenixSizingTheme.spacingComponentMedium)
            )
        }
        // The chevron shows only with a click handler and defaults to the ARROW_RIGHT key.
        onClick?.let {
            SummaryFenixIcon(
                icon = chevron ?: SummaryIcon(key = "ARROW_RIGHT")
            )
        }
    }
}
