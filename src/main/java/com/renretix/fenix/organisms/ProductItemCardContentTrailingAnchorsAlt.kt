/*
 * Anchors an element's end and top to the parent's end and top, keeping no state of its own
 * between calls.
 */
package com.renretix.fenix.organisms

import androidx.constraintlayout.compose.ConstrainScope

private object ProductItemCardContentTrailingAnchorsAlt : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit = constrainAs.run {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }
}
