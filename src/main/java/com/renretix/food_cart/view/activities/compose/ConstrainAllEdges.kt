/*
 * A reusable constraint block that links three of the scope's anchors, through linkTo, to anchors
 * of its c value.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAllEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.c
        val parentAnchor = parent.e
        scope.g.linkTo(parentAnchor)
        scope.d.linkTo(parent.b)
        scope.f.linkTo(parent.d)
    }
}
