/*
 * Places an element directly on top of the given footer: its bottom links to the footer's top and
 * it spans the parent's width. It has no top link, so its height follows its content.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("FunctionNaming")
internal class RealStateConstraints(private val footer: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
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
        }
    }
}
