/*
 * Places the personal info block vertically between the subtitle's bottom and the button's top,
 * and horizontally between the parent's start and end edges.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.c_2

internal class PersonalInfoContentConstraints(
    private val subtitleRef: ConstrainedLayoutReference,
    private val buttonRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // subtitleRef and buttonRef are fixed at construction and must be references in the
            // same ConstraintLayout as the element being constrained.
            top.linkTo(subtitleRef.bottom)
            bottom.linkTo(buttonRef.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Both calls receive the same value from c_2.a_2.a().
            d(c_2.a_2.a())
            f(c_2.a_2.a())
        }
    }
}
