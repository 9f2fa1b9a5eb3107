/*
 * Constrains the title: its top sits below the drag bar's bottom with a spacing08 margin, and its
 * bottom links to the parent's bottom. Its start and end link to the parent's, which centers it
 * horizontally.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

internal class BottomSheetHeaderDragConstrainLambda(
    private val dragRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(dragRef.bottom, fenixSizingTheme.spacing08)
        val parent = constrainAs.parent
        constrainAs.start.linkTo(parent.start)
        constrainAs.end.linkTo(parent.end)
        constrainAs.bottom.linkTo(parent.bottom)
    }
}
