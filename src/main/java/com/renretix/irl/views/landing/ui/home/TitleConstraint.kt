/*
 * Places the title below the given header, separated by the extra-large layout spacing. Both its
 * sides are linked to the parent, centring it horizontally.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.constraintlayout.compose.ConstrainScope
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import constraints.ElementReference

class TitleConstraint(
    private val header: ElementReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(header.bottom, fenixSizingTheme.spacingLayoutXlarge)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
