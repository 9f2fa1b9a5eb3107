/*
 * Draws a product card placeholder as a borderless-shadow Surface, with rounded corners and a thin
 * navy outline around the cardBody content.
 */
package com.renretix.qc_inshop_shared_components.skeletons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/** Placeholder shown in place of a product card while content loads. */
@Composable
fun ProductCardSkeleton(modifier: Modifier = Modifier) {
    // The caller's modifier goes straight to the Surface, so the caller sets the card's size, such
    // as a grid weight or a 150dp width. An elevation of 0.dp leaves only the border to outline
    // the card.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(fenixSizingTheme.borderRadius03),
        border = BorderStroke(fenixSizingTheme.borderWidth0, fenixColorTheme.colorNavy20),
        elevation = 0.dp,
        content = ComposableSingletonsProductCardSkeletonKt.cardBody
    )
}
