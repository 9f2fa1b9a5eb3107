/*
 * Shared constraint block for the header: top, start and end are pinned to the parent, and with no
 * bottom link its height follows its content.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

@Suppress("FunctionNaming")
internal object HeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(
            anchor = parent.top,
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
