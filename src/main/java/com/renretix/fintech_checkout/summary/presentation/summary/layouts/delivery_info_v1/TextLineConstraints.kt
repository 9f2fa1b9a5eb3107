/*
 * Constraint block that pins a node to the parent's top-start corner.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.constraintlayout.compose.ConstrainScope

private object TextLineConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Inside apply, the bare top and start name the parent's anchors, while the node's own
        // anchors are written through constrainScope.
        constrainScope.parent.apply {
            constrainScope.top.linkTo(top)
            constrainScope.start.linkTo(start)
        }
    }
}
