/*
 * Lays out one summary item as a horizontal row: an icon, a column holding the title and subtitle,
 * then each of the item's extra components in list order. All children are vertically centred and
 * separated by the theme's large component spacing.
 */
package com.renretix.checkout_summary.ui.components.information_rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.checkout_summary.ui.components.commons.SummaryIcon
import com.renretix.checkout_summary.ui.components.commons.SummaryText
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import itemrows.ItemRow

@Composable
fun ItemRowView(itemRow: ItemRow) =
    Row(
        modifier = Modifier.semantics { testTag = "item_row_tag" },
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SummaryIcon(iconContent = itemRow.icon)
        // weight(1f) gives the text column whatever width is left after the icon and trailing
        // components are measured, so long text wraps to two lines and then ellipsizes instead of
        // pushing the components out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SummaryText(textContent = itemRow.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            SummaryText(textContent = itemRow.subtitle, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        // An empty component list leaves the text column as the last child; each component gets a
        // plain Modifier and sizes itself.
        itemRow.components.forEach {
            it.Content(Modifier)
        }
    }
