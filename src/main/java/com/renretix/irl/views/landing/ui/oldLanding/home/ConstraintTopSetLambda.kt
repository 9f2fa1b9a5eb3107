/*
 * Builds the constraint set for the top area. It puts "omit" in the top-end corner with spacing04
 * insets and centers "logo" horizontally below it.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.constraintlayout.compose.ConstraintSetScope
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme

internal class ConstraintTopSetLambda : (ConstraintSetScope) -> Unit {
    override fun invoke(set: ConstraintSetScope) {
        val omit = set.createRefFor("omit")
        val logo = set.createRefFor("logo")

        set.constrain(omit) {
            top.linkTo(parent.top, margin = getFenixSizingTheme().spacing04)
            end.linkTo(parent.end, margin = getFenixSizingTheme().spacing04)
        }

        set.constrain(logo) {
            // Because the logo is linked to both omit.bottom and parent.bottom, it is centered
            // vertically in the space below omit.
            top.linkTo(omit.bottom, margin = getFenixSizingTheme().spacing08)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
