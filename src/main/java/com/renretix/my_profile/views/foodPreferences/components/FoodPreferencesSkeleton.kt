/*
 * Draws a loading placeholder for the food preferences screen: a padded full-width column stacks a
 * header skeleton above five rows of pill-shaped shimmer blocks. All sizes come from the Fenix
 * sizing theme except one fixed 150 dp square. Spacers act both as invisible gaps and, with the
 * shimmer modifier, as the visible grey shapes. ButtonSaveSkeleton is separate and is not called
 * by FoodPreferencesSkeleton.
 */
package com.renretix.my_profile.views.foodPreferences.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.my_profile.views.components.shimmer.shimmerWithBorderRadius

@Composable
fun FoodPreferencesSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getFenixSizingTheme().spacingComponentLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header is emitted before content, so the pill rows start below the header's bottom gap.
        HeaderSkeleton()
        ContentSkeleton()
    }
}

@Composable
fun HeaderSkeleton() {
    // Spacers without shimmerWithBorderRadius draw nothing and only push later shapes down.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(getFenixSizingTheme().spacingLayoutLarge)
    )

    Spacer(
        modifier = Modifier
            .size(150.dp)
            .shimmerWithBorderRadius()
    )

    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(getFenixSizingTheme().spacingLayoutMedium)
    )

    // This and the next shimmer bar are text-line placeholders at half and three-quarters of the
    // padded column width, with the same height.
    Spacer(
        modifier = Modifier
            .fillMaxWidth(0.5f)
            .height(getFenixSizingTheme().shapeSizeAction04)
            .shimmerWithBorderRadius()
    )
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(getFenixSizingTheme().spacingLayoutXsmall)
    )
    Spacer(
        modifier = Modifier
            .fillMaxWidth(0.75f)
            .height(getFenixSizingTheme().shapeSizeAction04)
            .shimmerWithBorderRadius()
    )
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(getFenixSizingTheme().spacingLayout2xlarge)
    )
}

@Composable
fun ContentSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(getFenixSizingTheme().spacing06),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows alternate three and two pills, giving 13 pills in total, each row separated by
        // spacing06.
        PillRowSkeleton(3)
        PillRowSkeleton(2)
        PillRowSkeleton(3)
        PillRowSkeleton(2)
        PillRowSkeleton(3)
    }
}

@Composable
fun ButtonSaveSkeleton() {
    // Empty content lambda, so only the footer container itself is drawn, with the keyboard flag
    // fixed to false.
    FenixFooterContainer(
        isDocKeyboardShowing = false
    ) { }
}

@Composable
fun PillRowSkeleton(times: Int) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(getFenixSizingTheme().spacing06),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A times of zero or less draws no pills, yet the empty row still takes a slot in the
        // parent column's spacing.
        repeat(times) {
            // Pill width is fixed, so three pills span three shapeSizeAction24 widths plus two
            // spacing06 gaps.
            Spacer(
                modifier = Modifier
                    .height(getFenixSizingTheme().shapeSizeAction07)
                    .width(getFenixSizingTheme().shapeSizeAction24)
                    .shimmerWithBorderRadius()
            )
        }
    }
}
