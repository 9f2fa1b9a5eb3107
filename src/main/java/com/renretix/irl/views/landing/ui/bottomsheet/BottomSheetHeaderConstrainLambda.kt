/*
 * Constrains the drag bar: its top links to the parent's top, and its start and end both link to
 * the parent's, which centers it horizontally.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomSheetHeaderConstrainLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.parent
        constrainAs.top.linkTo(parent.top)
        constrainAs.start.linkTo(parent.start)
        constrainAs.end.linkTo(parent.end)
    }
}
