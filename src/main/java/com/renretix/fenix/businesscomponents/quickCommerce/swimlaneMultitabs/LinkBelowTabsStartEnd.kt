/*
 * A constraint lambda that places a composable directly below tabsRef and ties its start and end
 * to the parent, for use wherever a (ConstrainScope) -> Unit is taken.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links the current composable's top edge to [tabsRef]'s bottom edge.
 */
internal class LinkBelowTabsStartEnd(val tabsRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(tabsRef.bottom)
        // Both horizontal edges go to the parent, not to tabsRef, so by default the composable is
        // centred in the parent.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
