/*
 * Builds the top section's constraints. The omit element sits in the top-end corner and the logo
 * is placed below it, so the omit reference is created first.
 */
package com.renretix.irl.views.landing.ui.home

import constraints.ConstraintSetBuilder

object TopConstraintSet : (ConstraintSetBuilder) -> Unit {
    override fun invoke(scope: ConstraintSetBuilder) {
        val headerButton = scope.createRefFor("omit")
        val logo = scope.createRefFor("logo")
        scope.constrain(headerButton, OmitConstraint)
        scope.constrain(logo, LogoConstraint(headerButton))
    }
}
