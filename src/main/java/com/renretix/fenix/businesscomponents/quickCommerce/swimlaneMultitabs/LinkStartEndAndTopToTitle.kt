/*
 * A constraint lambda that puts a composable under titleRef and ties its start and end to the
 * parent, for use wherever a (ConstrainScope) -> Unit is taken.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links the current composable's top edge to [titleRef]'s bottom edge.
 */
internal class LinkStartEndAndTopToTitle(val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only the top edge depends on titleRef, so by default the composable is centred between
        // the parent's start and end.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(titleRef.bottom)
    }
}
