/*
 * Stateless constraint block, passed as a function value, linking four anchors of the constrained
 * element to four anchors of c with no conditions.
 */
package com.renretix.fenix.organisms

import androidx.constraintlayout.compose.ConstrainScope

internal object FenixProductItemCart9ActionConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.e.linkTo(constrainAs.c.c)
        constrainAs.d.linkTo(constrainAs.c.b)
        constrainAs.f.linkTo(constrainAs.c.d)
        constrainAs.g.linkTo(constrainAs.c.e)
    }
}
