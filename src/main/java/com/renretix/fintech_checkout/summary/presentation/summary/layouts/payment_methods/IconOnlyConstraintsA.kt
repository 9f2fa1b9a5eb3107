/*
 * Builds a constraint block for a ConstrainScope. Each call runs two link calls on the scope and
 * then one scope call that takes the stored instrumentIcon reference. Nothing but that reference
 * is kept between calls.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.payment_methods

import anchors.AnchorLinks
import androidx.constraintlayout.compose.ConstrainScope
import constraints.LayoutReference
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

/**
 * Its type is (ConstrainScope) -> Unit, so an instance can be passed wherever a plain constraint
 * lambda is accepted.
 */
internal class IconOnlyConstraintsA(
    private val instrumentIcon: LayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        AnchorLinks.linkTo(constrainScope.e, constrainScope.c.top, 0f, 6)
        CoordinatesMapper.linkTo(constrainScope.f, constrainScope.c.end, 0f, 6)
        ConstrainScope.a(constrainScope, instrumentIcon)
    }
}
