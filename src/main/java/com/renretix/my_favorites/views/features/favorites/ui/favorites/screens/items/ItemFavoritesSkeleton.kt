/*
 * Draws the loading placeholder for the item favorites screen out of shimmering boxes.
 * ItemFavoritesSkeleton stacks two vendor sections, each made of a VendorSkeleton header, an
 * ItemCarouselSkeleton and a divider, and each carousel places two ItemCardSkeleton cards side by
 * side. Every size, spacing and border color comes from the fenix sizing and color themes, so the
 * placeholder follows whichever theme is active. None of the functions take input or hold state,
 * so every call draws the same layout.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.items

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.my_favorites.views.components.shimmer.shimmer

/**
 * Card placeholder: a fixed-width column with a thin rounded border, holding a tall full-width
 * shimmer block on top and a padded area of shorter bars below.
 */
@Composable
internal fun ItemCardSkeleton() {
    Column(
        modifier = Modifier
            .width(fenixSizingTheme.size25)
            .wrapContentHeight()
            .border(
                width = fenixSizingTheme.borderWidthThin,
                color = fenixColorTheme.shapeColorSurfaceActionOncontentPressed,
                shape = RoundedCornerShape(fenixSizingTheme.borderRadius03)
            )
    ) {
        // Takes the card's full width, which is fixed by size25 on the outer column, with a height
        // of shapeSizeAction29.
        Box(
            modifier = Modifier
                .height(fenixSizingTheme.shapeSizeAction29)
                .fillMaxWidth()
                .shimmer()
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = fenixSizingTheme.spacing06)
        ) {
            // Two text-like bars, 80% and 30% wide, separated by spacing02; the fractions apply to
            // the width left after spacing06 padding on each side.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(space = fenixSizingTheme.spacing02)
            ) {
                Box(
                    modifier = Modifier
                        .height(fenixSizingTheme.shapeSizeAction04)
                        .fillMaxWidth(0.8f)
                        .shimmer()
                )
                Box(
                    modifier = Modifier
                        .height(fenixSizingTheme.shapeSizeAction04)
                        .fillMaxWidth(0.3f)
                        .shimmer()
                )
            }
            // The Row has no arrangement set, so it uses the default start arrangement and the
            // square is drawn right after the 30% bar, not at the row's end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = fenixSizingTheme.spacingLayoutMedium,
                        bottom = fenixSizingTheme.spacing02
                    )
            ) {
                Box(
                    modifier = Modifier
                        .height(fenixSizingTheme.shapeSizeAction04)
                        .fillMaxWidth(0.3f)
                        .shimmer()
                )
                Box(
                    modifier = Modifier
                        .height(fenixSizingTheme.shapeSizeAction04)
                        .width(fenixSizingTheme.shapeSizeAction04)
                        .shimmer()
                )
            }
        }

    }
}

/**
 * repeat(2) always draws exactly two cards, whatever the screen width, each separated by
 * spacingComponentLarge and starting spacingLayoutSmall from the left edge.
 */
@Composable
internal fun ItemCarouselSkeleton() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = fenixSizingTheme.spacingLayoutSmall),
        horizontalArrangement = Arrangement.spacedBy(space = fenixSizingTheme.spacingComponentLarge)
    ) {
        repeat(2) {
            ItemCardSkeleton()
        }
    }
}

@Composable
internal fun ItemFavoritesSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = fenixSizingTheme.spacingLayoutMedium),
        verticalArrangement = Arrangement.spacedBy(space = fenixSizingTheme.spacingLayoutSmall)
    ) {
        // The range 0..1 is inclusive, so this loop draws two sections.
        for (index in 0..1) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(space = fenixSizingTheme.spacingLayoutSmall)
            ) {
                VendorSkeleton()
                ItemCarouselSkeleton()
                if (index != 5) {
                    FenixDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                    )
                }
            }
        }
    }
}

/**
 * Vendor header row: a circular avatar placeholder followed by a name bar, centered vertically so
 * the bar sits on the avatar's middle line.
 */
@Composable
internal fun VendorSkeleton() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = fenixSizingTheme.spacingLayoutSmall),
        horizontalArrangement = Arrangement.spacedBy(space = fenixSizingTheme.spacingLayoutXsmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar uses the shaped shimmer with CircleShape so the shimmer is clipped to a circle.
        // The other blocks use a plain rectangular shimmer.
        Box(
            modifier = Modifier
                .size(fenixSizingTheme.shapeSizeAction06)
                .shimmer(CircleShape)
        )
        // Uses size25 for its width, the same width ItemCardSkeleton uses for a whole card.
        Box(
            modifier = Modifier
                .height(fenixSizingTheme.shapeSizeAction04)
                .width(fenixSizingTheme.size25)
                .shimmer()
        )
    }
}
