package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the current composable's start edge to [parent]'s start edge.
 */
internal object LinkStartToReference : (ConstrainScope) -> Unit {
    /**
     * Only the start edge is fixed, so the vertical position depends on the parent's defaults.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
