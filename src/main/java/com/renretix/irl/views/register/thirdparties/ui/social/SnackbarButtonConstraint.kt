/*
 * Supplies the snackbar's constrain block; it links only the vertical edge, so this block sets no
 * horizontal position.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the snackbar right above the button.
private class SnackbarButtonConstraint(private val buttonRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(buttonRef.top)
    }
}
