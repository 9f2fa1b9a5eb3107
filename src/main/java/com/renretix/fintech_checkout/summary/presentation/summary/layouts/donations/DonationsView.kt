/*
 * Draws the checkout summary's donation entry as one tappable card with a donation icon, a label,
 * an optional amount and a trailing chevron, laid out in a single row inside FenixTheme. The
 * caller supplies the amount, the currency symbol and the click handler. The view keeps no state
 * of its own beyond the remembered interaction source. A null or zero amount switches the row to
 * its "no amount" form. That same test is repeated for the label, its text style and the amount
 * text, so all three must be changed together.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.donations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText
import com.renretix.fintech_checkout.summary.domain.model.screen.components.donation.DonationsData

/**
 * An amount equal to this value is rendered exactly like a missing amount.
 */
internal const val ZERO_AMOUNT = 0.0

@JvmField
internal val groupKey = 0

private val data = DonationsData(
    "",
    SummaryText(""),
    SummaryText(""),
    null,
    null,
)

@Composable
internal fun DonationsView(
    amount: Double?,
    currencySymbol: String,
    onClick: () -> Unit
) {
    FenixTheme {
        // Click without a visual indication
        val interactionSource = remember { MutableInteractionSource() }
        // The whole card is the tap target, so a tap on the icon, the text or the chevron invokes
        // onClick, and the remembered source keeps one instance across recompositions.
        FenixCard(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ).semantics {
                // Tests can find elements by these tag strings, so renaming a tag breaks any
                // lookup that uses the old string.
                testTag = "donation_row"
            }
        ) {
            Row(
                modifier = Modifier.padding(
                    FenixSizingTheme.spacingComponent2xlarge
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FenixIcon(
                    icon = FenixIconTheme.icon_donation_outline,
                    modifier = Modifier.padding(end = FenixSizingTheme.spacingComponentXlarge).semantics {
                        testTag = "icon_donation_outline"
                    },
                    size = FenixSizingTheme.iconSizeMedium,
                    color = FenixColorTheme.iconColorPrimary
                )

                FenixText(
                    text = stringResource(
                        if (amount == null || amount == ZERO_AMOUNT) {
                            R.string.donation_without_amount
                        } else {
                            R.string.donation_with_amount
                        }
                    ),
                    style = if (amount == null || amount == ZERO_AMOUNT) {
                        FenixTypographyTheme.fontBodyMidcontrastSentenceMedium
                    } else {
                        FenixTypographyTheme.fontSubtitleHighcontrastSentenceMedium
                    },
                    color = FenixColorTheme.textColorPrimary
                )

                // The weighted spacer takes the leftover width and pushes the amount and the
                // chevron to the card's right edge.
                Spacer(modifier = Modifier.weight(1f))

                if (amount != null && amount != ZERO_AMOUNT) {
                    // toInt drops the fraction, so an amount of 12.75 with the symbol "$" shows
                    // "$12", with the symbol placed directly before the number and no space
                    // between them.
                    FenixText(
                        text = "$currencySymbol${amount.toInt()}",
                        modifier = Modifier.semantics {
                            testTag = "donation_amount"
                        },
                        style = FenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
                        color = FenixColorTheme.textColorPrimary,
                    )
                }

                // The chevron is drawn whether or not an amount is shown, and its start padding
                // separates it from the amount or the spacer.
                FenixIcon(
                    modifier = Modifier.padding(start = FenixSizingTheme.spacingComponentMedium)
                        .semantics {
                            testTag = "icon_chevronright_outline"
                        },
                    icon = FenixIconTheme.icon_chevronright_outline,
                    color = FenixColorTheme.iconColorPrimary
                )
            }
        }
    }
}
