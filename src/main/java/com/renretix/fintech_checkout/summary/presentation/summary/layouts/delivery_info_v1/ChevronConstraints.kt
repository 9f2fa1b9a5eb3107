/*
 * Constraint block for a ConstraintLayout child that links the child's start to the parent's start
 * and its width to its constraints, and centers it vertically on the given left icon reference.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ChevronConstraints(
    private val leftIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.width = Dimension.fillToConstraints
        // This call relinks both top and bottom to leftIcon, so running it after the parent-bottom
        // link means its bottom link is the one kept.
        constrainScope.centerVerticallyTo(leftIcon)
    }
}
