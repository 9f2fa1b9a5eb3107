/*
 * Pins an element to the parent's top-start corner, and as a stateless object one instance serves
 * every layout call.
 */
package com.renretix.fenix.organisms

import androidx.constraintlayout.compose.ConstrainScope

private object ProductItemCardContentLeadingAnchors : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit = constrainAs.run {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }
}
