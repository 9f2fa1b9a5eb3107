package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the current composable's start edge to [parent]'s start edge ,
 * and top edge to [parent]'s top edge.
 */
internal object LinkStartAndTop : (ConstrainScope) -> Unit {
    /**
     * Only start and top are linked, so end and bottom stay free and the composable keeps its own
     * size from the parent's top-start corner.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
