/*
 * Places an element at the parent's top, ending where the price details start, with its start edge
 * depending on whether a painter exists.
 */
package com.renretix.fenix.organisms

import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ProductItemCardContentThumbnailAnchors(
    private val priceDetails: ConstrainedLayoutReference,
    private val painter: Painter?,
    private val thumbnail: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit = constrainAs.run {
        top.linkTo(parent.top)
        end.linkTo(priceDetails.start)
        // With a painter, the start follows the thumbnail's end; when painter is null, the start
        // links to the parent's start instead.
        painter?.let {
            start.linkTo(thumbnail.end)
        } ?: start.linkTo(
            parent.start,
        )
        // fillToConstraints sizes the width to the gap between the two horizontal links, so it
        // narrows as the price details widen.
        width = Dimension.fillToConstraints
    }
}
