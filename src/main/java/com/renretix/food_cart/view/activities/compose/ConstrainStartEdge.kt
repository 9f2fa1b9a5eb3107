/*
 * A reusable constraint block that links the scope's g anchor to its c value's e anchor.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartEdge : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentAnchor = scope.c.e
        scope.g.linkTo(parentAnchor)
    }
}
