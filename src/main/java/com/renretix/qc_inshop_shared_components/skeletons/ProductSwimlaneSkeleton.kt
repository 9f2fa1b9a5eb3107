/*
 * Composes a loading placeholder for a product swimlane. ProductSwimlaneSkeleton stacks
 * HeaderSkeleton, a row of two BoxSkeleton blocks, above SwimlaneSkeleton, a horizontally
 * scrollable row of three ProductCardSkeleton items. Every size and gap comes from
 * fenixSizingTheme except the zero end padding, so the placeholder's dimensions follow that theme.
 */
package com.renretix.qc_inshop_shared_components.skeletons

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

@Composable
fun HeaderSkeleton() {
    // Only top and end padding are set here. Inside ProductSwimlaneSkeleton the outer column
    // supplies the start padding, so the header lines up with the cards below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = fenixSizingTheme.spacing02, end = fenixSizingTheme.spacing08),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The two blocks differ in height and width, sit side by side with no gap, and are centred
        // vertically in the row.
        BoxSkeleton(
            Modifier
                .height(fenixSizingTheme.shapeSizeAction06)
                .width(fenixSizingTheme.shapeSizeAction27),
        )
        BoxSkeleton(
            Modifier
                .height(fenixSizingTheme.shapeSizeAction04)
                .width(fenixSizingTheme.shapeSizeAction20),
        )
    }
}

@Composable
fun ProductSwimlaneSkeleton(modifier: Modifier = Modifier) {
    // End padding is zero so the scrolling row below can reach the right edge, while start, top
    // and bottom use spacing10.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = fenixSizingTheme.spacing10,
                top = fenixSizingTheme.spacing10,
                end = 0.dp,
                bottom = fenixSizingTheme.spacing10,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderSkeleton()
        SwimlaneSkeleton()
    }
}

@Composable
fun SwimlaneSkeleton() {
    // rememberScrollState keeps the horizontal scroll offset across recompositions.
    val scrollState = rememberScrollState()

    // Padding comes before horizontalScroll, so the top gap stays outside the scrolled content,
    // and the cards are separated by spacing08.
    Row(
        modifier = Modifier
            .padding(top = fenixSizingTheme.spacing08)
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing08),
        verticalAlignment = Alignment.Top,
    ) {
        // Always three cards, each size33 wide. If their total width plus two spacing08 gaps
        // exceeds the available width, the row scrolls.
        val items = 3
        repeat(items) {
            ProductCardSkeleton(
                Modifier.width(fenixSizingTheme.size33),
            )
        }
    }
}
