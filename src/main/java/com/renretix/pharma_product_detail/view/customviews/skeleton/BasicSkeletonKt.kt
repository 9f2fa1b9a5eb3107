/*
 * Draws a navy placeholder bar with rounded corners, as a loading skeleton block. The caller sets
 * the height and can optionally set a width.
 */
package com.renretix.pharma_product_detail.view.customviews.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * height is a plain Float read as dp, so 16f gives a bar 16 dp tall. The caller's modifier comes
 * first, so its own constraints apply before the width and height set here.
 */
@Composable
fun SkeletonShapeBox(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Float,
) {
    // Clip comes before background, so the navy fill gets the size02 rounded corners even though
    // the background itself uses a rectangle.
    Box(
        modifier = modifier
            // Fills the available width unless an explicit width is given
            .then(width?.let { w -> Modifier.width(w) } ?: Modifier.fillMaxWidth())
            .clip(RoundedCornerShape(FenixSizingTheme.size02))
            .height(height.dp)
            .background(FenixColorTheme.colorNavy20, RectangleShape)
    )
}
