/*
 * Draws a delivery-info block inside the Fenix theme as a padded vertical column: the title first,
 * then one composable per row, each spaced evenly apart. DrawRow picks the view for each row by
 * its concrete type: an item row, a banner row or a plain divider.
 */
package com.renretix.checkout_summary.ui.components.delivery_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.renretix.checkout_summary.ui.components.commons.DividerView
import com.renretix.checkout_summary.ui.components.commons.SummaryText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import deliveryinfo.DeliveryInfo
import deliveryinfo.DeliveryInfoBannerRow
import deliveryinfo.DeliveryInfoItemRow
import divider.DividerRow
import com.renretix.food_cart.view.customviews.compose.swicthdelivery.DeliveryInfoRow
@Composable
internal fun DeliveryInfoView(deliveryInfo: DeliveryInfo) {
    FenixTheme {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = FenixSizingTheme.spacingLayoutSmall,
                    vertical = FenixSizingTheme.spacingLayoutMedium
                )
                .semantics {
                    // UI tests find this column by the tag "delivery_info_view", so renaming it
                    // breaks those lookups.
                    testTag = "delivery_info_view"
                },
            verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentXlarge),
            horizontalAlignment = Alignment.Start
        ) {
            SummaryText(
                text = deliveryInfo.data.title
            )
            // Rows are drawn in list order; an empty list leaves only the title in the column.
            deliveryInfo.data.rows.forEach { deliveryInfoRow ->
                DrawRow(deliveryInfoRow)
            }
        }
    }
}

@Composable
fun DrawRow(row: DeliveryInfoRow) {
    // The type checks run top to bottom; a row matching none of them draws nothing, since there is
    // no else branch.
    when (row) {
        is DeliveryInfoItemRow -> DeliveryInfoItemRowView(row)
        is DeliveryInfoBannerRow -> DeliveryInfoBannerRowView(row)
        is DividerRow -> DividerView()
    }
}
