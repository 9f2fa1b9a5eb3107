/*
 * Draws the billing block of the checkout summary: an optional one-line title above a flat card
 * holding a single summary row. The row shows the main and optional secondary labels with leading
 * and trailing icons. A click on the row runs every billing action with the context captured when
 * the view was composed.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.billing

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.summaryRow
import billing.BillingInfo2

private const val TEXT_COLOR = "#B40443"
private const val TITLE = "Titulo de billing"

@Composable
fun BillingView(billingInfo: BillingInfo2) {
    // Read here because a composition local can only be read during composition, not inside the
    // click lambda that uses it later.
    val context: Context = LocalContext.current
    FenixTheme {
        // The test tag lets UI tests find the whole billing block.
        Column(
            modifier = Modifier.testTag("billing_info"),
            horizontalAlignment = Alignment.Start
        ) {
            // A null title skips the header only, and the card is still drawn; longer titles are
            // cut to one line.
            billingInfo.title?.let { title ->
                FenixText(
                    modifier = Modifier.padding(bottom = fenixSizingTheme.spacingComponent2xlarge),
                    text = title,
                    color = fenixColorTheme.textColorPrimary,
                    style = fenixTypographyTheme.fontHeadlineHighcontrastSmall,
                    maxLines = 1
                )
            }
            // The card is always shown; a null secondary label passes null as text2, and null
            // actions make the click do nothing.
            FenixCardContainer(elevated = false, content = {
                summaryRow(
                    modifier = Modifier.padding(all = fenixSizingTheme.spacingComponent2xlarge),
                    text = billingInfo.label.descriptionLabel,
                    text2 = billingInfo.secondaryLabel?.descriptionLabel,
                    icon = billingInfo.icon,
                    icon2 = billingInfo.trailingIcon,
                    action = {
                        // Runs every billing action with the current context when the row is clicked
                        billingInfo.actions?.forEach { billingAction ->
                            billingAction.invoke(context)
                        }
                    }
                )
            })
        }
    }
}
