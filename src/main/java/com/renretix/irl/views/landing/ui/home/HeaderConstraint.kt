/*
 * Pins the header to the parent's top and links both its sides to the parent, centring it
 * horizontally.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.constraintlayout.compose.ConstrainScope

object HeaderConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
