/*
 * Constraint block that links the constrained element to c and to the price details reference,
 * choosing the d link by whether a painter was supplied.
 */
package com.renretix.fenix.organisms

import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c_2
import j4.a_2

internal class ProductItemCardContent4ThumbnailConstraints(
    private val priceDetails: a_2,
    private val painter: Painter?,
    private val thumbnail: a_2
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.e.linkTo(constrainAs.c.c)
        constrainAs.f.linkTo(priceDetails.b)
        // Both branches set the d link, so d is always linked; a non-null painter ties it to the
        // thumbnail reference, and a null one ties it to c.
        if (painter != null) {
            constrainAs.d.linkTo(thumbnail.d)
        } else {
            constrainAs.d.linkTo(constrainAs.c.b)
        }
        constrainAs.d(c_2.a_2.a())
    }
}
