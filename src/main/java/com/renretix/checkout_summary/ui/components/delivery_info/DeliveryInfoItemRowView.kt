/*
 * Lays out one delivery item as a row: a leading icon, a title/subtitle column, and then any
 * number of trailing actions. The column has weight 1f, so it takes the width left after the icon
 * and the actions. Long text therefore wraps, up to two lines each, instead of pushing the actions
 * out of the row.
 */
package com.renretix.checkout_summary.ui.components.delivery_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.renretix.checkout_summary.ui.components.commons.SummaryIcon
import com.renretix.checkout_summary.ui.components.commons.SummaryText
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationRemoteDataSource
@Composable
internal fun DeliveryInfoItemRowView(
    deliveryInfoItemRow: ProductConfigurationRemoteDataSource
) {
    // The test tag lets UI tests find each item row, and mergeDescendants = false leaves each
    // child's own semantics separate.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentLarge),
        modifier = Modifier
            .semantics(mergeDescendants = false) { testTag = "delivery_info_item_row_tag" }
    ) {
        SummaryIcon(
            icon = deliveryInfoItemRow.icon
        )
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Title and subtitle differ only in fontType, and each is capped at two lines.
            SummaryText(
                text = deliveryInfoItemRow.title,
                fontType = 1,
                maxLines = 2
            )
            SummaryText(
                text = deliveryInfoItemRow.subtitle,
                fontType = 2,
                maxLines = 2
            )
        }
        // Each trailing action draws itself inside the row
        deliveryInfoItemRow.actions.forEach { action ->
            action.Content(
                modifier = Modifier
            )
        }
    }
}
