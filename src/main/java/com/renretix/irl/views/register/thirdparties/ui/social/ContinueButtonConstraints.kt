/*
 * Constraint block for the continue button that only pins its bottom edge to the parent's bottom
 * edge.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.constraintlayout.compose.ConstrainScope

internal object ContinueButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
        }
    }
}
