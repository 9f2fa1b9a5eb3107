/*
 * Links every edge of a constrained element to the same parent edge, centering it both ways when
 * it is smaller.
 */
package com.renretix.home_bdui.ui.joker

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)

            bottom.linkTo(parent.bottom)
            top.linkTo(parent.top)
        }
    }
}
