package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links all of the edges of the current composable's edges ,
 * to the edges of the [parent].
 */
internal object LinkEdgesToReference : (ConstrainScope) -> Unit {
    /**
     * Linking both opposite pairs centres the composable on the parent on both axes; it fills the
     * parent only if its size allows.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
