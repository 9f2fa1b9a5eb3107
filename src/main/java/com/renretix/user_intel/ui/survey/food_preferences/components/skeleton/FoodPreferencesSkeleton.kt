/*
 * Draws a shimmering placeholder layout that stands in for the food preferences screen.
 * FoodPreferencesSkeleton stacks a header placeholder above rows of pill placeholders inside one
 * padded, centered column. The save-button placeholder is separate, and FoodPreferencesSkeleton
 * does not include it.
 */
package com.renretix.user_intel.ui.survey.food_preferences.components.skeleton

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
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.user_intel.ui.common.shimmer.shimmer

@Composable
public fun FoodPreferencesSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FenixSizingTheme.spacingComponentLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderSkeleton()
        ContentSkeleton()
    }
}

@Composable
public fun ContentSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing06),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rows alternate three and two pills, giving five rows and thirteen pills in all.
        PillRowSkeleton(3)
        PillRowSkeleton(2)
        PillRowSkeleton(3)
        PillRowSkeleton(2)
        PillRowSkeleton(3)
    }
}

/**
 * Emits its spacers with no container of its own, so they stack and center only because the caller
 * places them in a Column. Plain spacers are gaps, and shimmered ones are placeholders: a 150dp
 * square, then bars at half and three-quarter width.
 */
@Composable
public fun HeaderSkeleton() {
    Spacer(modifier = Modifier.fillMaxWidth().height(FenixSizingTheme.spacingLayoutLarge))
    Spacer(modifier = Modifier.size(150.dp).shimmer())
    Spacer(modifier = Modifier.fillMaxWidth().height(FenixSizingTheme.spacingLayoutMedium))
    Spacer(modifier = Modifier.fillMaxWidth(0.5f).height(FenixSizingTheme.shapeSizeAction04).shimmer())
    Spacer(modifier = Modifier.fillMaxWidth().height(FenixSizingTheme.spacingLayoutXsmall))
    Spacer(modifier = Modifier.fillMaxWidth(0.75f).height(FenixSizingTheme.shapeSizeAction04).shimmer())
    Spacer(modifier = Modifier.fillMaxWidth().height(FenixSizingTheme.spacingLayout2xlarge))
}

/**
 * The row wraps its content, so the parent's alignment centers it. A times of zero or less draws
 * an empty row.
 */
@Composable
public fun PillRowSkeleton(times: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing06),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(times) {
            Spacer(
                modifier = Modifier
                    .height(FenixSizingTheme.shapeSizeAction07)
                    .width(FenixSizingTheme.shapeSizeAction24)
                    .shimmer()
            )
        }
    }
}

/**
 * A full-width bar inside a footer container without a shadow.
 */
@Composable
public fun ButtonSaveSkeleton() {
    FenixFooterContainer(hasShadow = false) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(FenixSizingTheme.shapeSizeAction07)
                .shimmer()
        )
    }
}
