/*
 * Sets only a bottom link for the help support button, a small layout spacing above the parent's
 * bottom, with no horizontal link.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.constraintlayout.compose.ConstrainScope
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

object HelpSupportConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom, fenixSizingTheme.spacingLayoutSmall)
    }
}
