/*
 * Lays out the information rows section of the summary. It first runs the content's optional
 * actions, then draws the title followed by each row in a column. DrawRow picks each row's view by
 * its runtime type.
 */
package com.renretix.checkout_summary.ui.components.information_rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.renretix.checkout_summary.ui.components.commons.DividerView
import com.renretix.checkout_summary.ui.components.commons.SummaryText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import hf0.DividerRow
import kf0.BannerRow
import kf0.InformationRows
import kf0.ItemRow
import v40.invokeActions
import we0.InformationRow

@Composable
internal fun InformationRowsView(informationRowsData: InformationRows) {
    FenixTheme {
        val context = LocalContext.current
        // The content's actions run in an effect keyed on them, so they fire once per display
        // rather than on every recomposition of this view.
        informationRowsData.content.actions?.let { actions ->
            LaunchedEffect(actions) {
                // If a recomposition brings a different actions value, the effect is cancelled and
                // relaunched, so the new actions run with the current Context.
                invokeActions(context, actions)
            }
        }

        // Extra-large spacing goes between the title and each row. The testTag lets UI tests
        // locate the section.
        Column(
            modifier = Modifier
                .padding(horizontal = fenixSizingTheme.spacingLayoutSmall, vertical = fenixSizingTheme.spacingLayoutMedium)
                .semantics(mergeDescendants = false) { testTag = "information_rows_view" },
            verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentXlarge),
            horizontalAlignment = Alignment.Start
        ) {
            SummaryText(text = informationRowsData.content.title)
            // Rows are drawn in list order; an empty list leaves only the title.
            informationRowsData.content.rows.forEach { informationRow ->
                DrawRow(informationRow)
            }
        }
    }

}

@Composable
internal fun DrawRow(
    row: InformationRow,
) {
    // Item and banner rows get their own views, and a divider row draws the shared divider; a row
    // of any other type draws nothing.
    when (row) {
        is ItemRow -> ItemRowView(row)
        is BannerRow -> BannerRowView(row)
        is DividerRow -> DividerView()
    }
}
