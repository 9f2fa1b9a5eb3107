/*
 * Puts the omit element in the parent's top-end corner, inset by spacing04 from both the top edge
 * and the end edge.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.constraintlayout.compose.ConstrainScope
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

object OmitConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, fenixSizingTheme.spacing04)
        scope.end.linkTo(scope.parent.end, fenixSizingTheme.spacing04)
    }
}
