/*
 * Constraint block that places an element against the content reference; showDeleted is a
 * constructor value, so a new instance is needed whenever the deletion state changes.
 */
package com.renretix.fenix.organisms

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c_2
import j4.a_2

internal class FenixProductItemCart9ContentConstraints(
    private val content: a_2,
    private val showDeleted: Boolean
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.e.linkTo(content.c)
        constrainAs.g.linkTo(content.e)
        // This link is added only in the deleted state, while the remaining links and the call to
        // b always run.
        if (showDeleted) {
            constrainAs.d.linkTo(constrainAs.c.b)
        }
        constrainAs.f.linkTo(constrainAs.c.d)
        constrainAs.b(c_2.a_2.a())
    }
}
