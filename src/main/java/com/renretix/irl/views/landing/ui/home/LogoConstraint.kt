/*
 * Places the logo a spacing08 gap below the given header button. Its bottom and sides are linked
 * to the parent, so it is centred in the remaining space.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.constraintlayout.compose.ConstrainScope
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import constraints.ElementReference

class LogoConstraint(
    private val headerButton: ElementReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(headerButton.bottom, fenixSizingTheme.spacing08)
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
