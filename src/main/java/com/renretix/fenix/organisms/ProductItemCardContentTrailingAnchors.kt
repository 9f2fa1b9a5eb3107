/*
 * Pins an element to the parent's top-end corner, and because the object holds no state it can be
 * reused across layouts.
 */
package com.renretix.fenix.organisms

import androidx.constraintlayout.compose.ConstrainScope

private object ProductItemCardContentTrailingAnchors : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit = constrainAs.run {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }
}
