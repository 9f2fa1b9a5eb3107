package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Gaps shared by the vendor cards and vendor items, from the current sizing theme. Each one works
 * both in a Row and in a Column.
 */

/** Gap between the pieces of a vendor card's rows and between the rows of its text column. */
@Composable
fun vendorCardItemsArrangement(): Arrangement.HorizontalOrVertical =
    Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentSmall)

/** Gap between the rows (information, image, headline) of a vendor item's content column. */
@Composable
fun vendorItemContentArrangement(): Arrangement.HorizontalOrVertical =
    Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentMedium)

/** Gap between the rows of a vendor item column. */
@Composable
fun columnArrangement(): Arrangement.HorizontalOrVertical =
    Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentMedium)

/** Gap between the star icon and the rating text. */
@Composable
fun ratingRowArrangement(): Arrangement.HorizontalOrVertical =
    Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentXsmall)

/** Default gap between the stacked or side-by-side pieces of a product card (tags, info rows). */
val Arrangement.defaultSpacing: Arrangement.HorizontalOrVertical
    get() = Arrangement.spacedBy(FenixSizingTheme.spacingComponentSmall)
