/*
 * Lays out the cart body between two references: its top is pinned to the header's bottom, its
 * bottom to the footer's top, and it spans the parent's width.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("FunctionNaming", "MaxLineLength")
internal class BodyConstraints(
    private val header: ConstrainedLayoutReference,
    private val footer: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(
            anchor = header.bottom,
            margin = 0.dp
        )
        bottom.linkTo(
            anchor = footer.top,
            margin = 0.dp
        )
        start.linkTo(
            anchor = parent.start,
            margin = 0.dp
        )
        end.linkTo(
            anchor = parent.end,
            margin = 0.dp
        )
        // fillToConstraints makes the height equal the gap between header and footer. For example,
        // an 800 dp parent with a 60 dp header and a 100 dp footer gives 640 dp.
        height = Dimension.fillToConstraints
    }
}
