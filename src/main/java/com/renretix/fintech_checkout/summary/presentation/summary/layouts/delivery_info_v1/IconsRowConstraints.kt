/*
 * Constraint block that places a node between a vertical guideline and the parent's end, and
 * vertically between the left icon's bottom and the chevron's top.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class IconsRowConstraints(
    private val verticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val leftIcon: ConstrainedLayoutReference,
    private val chevron: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(verticalGuideline)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // Both vertical sides are linked and no height is set, so the node is centered in the gap
        // between the two references.
        constrainScope.top.linkTo(leftIcon.bottom)
        constrainScope.bottom.linkTo(chevron.top)
    }

}
