/*
 * Constraint block for the price element that links two anchors to the content reference and a
 * third to an anchor of c.
 */
package com.renretix.fenix.organisms

import androidx.constraintlayout.compose.ConstrainScope
import j4.a_2

internal class ProductItemCardContent4PriceConstraints(
    private val content: a_2
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.e.linkTo(content.e)
        constrainAs.d.linkTo(content.b)
        constrainAs.g.linkTo(constrainAs.c.e)
    }
}
