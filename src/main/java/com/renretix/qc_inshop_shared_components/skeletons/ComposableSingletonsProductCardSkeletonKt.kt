/*
 * Holds the composable lambdas behind the product card placeholder. cardBody is the content that
 * ProductCardSkeleton draws inside its bordered Surface. fixedWidthCard calls ProductCardSkeleton
 * at a fixed width, so it also ends up drawing cardBody. fixedWidthCardSkeleton hands
 * fixedWidthCard to Skeleton. Each lambda is a val built once with the object and keeps no state
 * between compositions.
 */
package com.renretix.qc_inshop_shared_components.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

// Composable lambdas used by the product card skeleton.
internal object ComposableSingletonsProductCardSkeletonKt {

    /**
     * A width of 150dp makes the card ignore its parent's width. Its height still comes from the
     * cardBody content.
     */
    val fixedWidthCard: @Composable () -> Unit = {
        ProductCardSkeleton(Modifier.width(150.dp))
    }

    /**
     * Passes true and the fixed-width card lambda to Skeleton as its two arguments.
     */
    val fixedWidthCardSkeleton: @Composable () -> Unit = {
        Skeleton(true, fixedWidthCard)
    }

    // Card body: image placeholder on top, text and price placeholders below.
    val cardBody: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This image block sits outside the padded inner column, so it spans the card edge to
            // edge at a height of shapeSizeAction24.
            BoxSkeleton(
                modifier = Modifier
                    .height(fenixSizingTheme.shapeSizeAction24)
                    .fillMaxWidth()
            )
            // Padding of spacing06 on every side insets all the text and price bars from the card
            // border.
            Column(
                modifier = Modifier.padding(fenixSizingTheme.spacing06),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The short shapeSizeAction10 bar is kept spacing02 above the wider
                // shapeSizeAction24 bar that follows it.
                BoxSkeleton(
                    modifier = Modifier
                        .padding(bottom = fenixSizingTheme.spacing02)
                        .height(fenixSizingTheme.shapeSizeAction04)
                        .width(fenixSizingTheme.shapeSizeAction10)
                )
                BoxSkeleton(
                    modifier = Modifier
                        .height(fenixSizingTheme.shapeSizeAction04)
                        .width(fenixSizingTheme.shapeSizeAction24)
                )
                // SpaceBetween pushes the two equal bars to opposite edges. The row fills the
                // width so that gap can form, and the top padding of spacing08 separates it from
                // the text bars.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = fenixSizingTheme.spacing08),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    BoxSkeleton(
                        modifier = Modifier
                            .height(fenixSizingTheme.shapeSizeAction04)
                            .width(fenixSizingTheme.shapeSizeAction10)
                    )
                    BoxSkeleton(
                        modifier = Modifier
                            .height(fenixSizingTheme.shapeSizeAction04)
                            .width(fenixSizingTheme.shapeSizeAction10)
                    )
                }
            }
        }
    }
}
