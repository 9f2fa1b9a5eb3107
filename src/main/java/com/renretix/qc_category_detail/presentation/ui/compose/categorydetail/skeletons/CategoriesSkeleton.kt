/*
 * Builds a loading placeholder for the category tree header: a padded column holding two
 * horizontally scrollable rows of six placeholder pills each. CategoryTreeHeaderSkeleton picks the
 * pill width for each row from the sizing theme, and PillsSkeleton lays out the row, drawing each
 * pill through BoxSkeleton.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

@Composable
public fun CategoryTreeHeaderSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = fenixSizingTheme.spacing10, top = fenixSizingTheme.spacing10),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The two rows differ only in pill width: this one uses shapeSizeAction30 and the next
        // uses shapeSizeAction20, while both share the same pill height and spacing.
        PillsSkeleton(modifier, fenixSizingTheme.shapeSizeAction30)
        PillsSkeleton(modifier, fenixSizingTheme.shapeSizeAction20)
    }
}

@Composable
public fun PillsSkeleton(modifier: Modifier, pillWidth: Dp) {
    // Each row remembers its own scroll state, so if six pills plus their gaps are wider than the
    // available width, the row scrolls sideways instead of squeezing the pills.
    val state = rememberScrollState()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(state)
            .padding(
                vertical = fenixSizingTheme.spacing02,
            ),
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentLarge),
        verticalAlignment = Alignment.Top,
    ) {
        repeat(6) {
            BoxSkeleton(
                Modifier
                    .width(pillWidth)
                    .height(fenixSizingTheme.shapeSizeAction05),
            )
        }
    }
}
