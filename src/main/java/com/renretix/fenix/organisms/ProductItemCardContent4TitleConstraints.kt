/*
 * Stateless constraint block that links two anchors of the constrained element, d and e, to
 * anchors of c.
 */
package com.renretix.fenix.organisms

import androidx.constraintlayout.compose.ConstrainScope

internal object ProductItemCardContent4TitleConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.d.linkTo(constrainAs.c.b)
        constrainAs.e.linkTo(constrainAs.c.c)
    }
}
