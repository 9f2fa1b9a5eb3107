/*
 * Constrains an element to sit directly below the content reference, aligned to its start edge and
 * stretched down to the parent's bottom.
 */
package com.renretix.fenix.organisms

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ProductItemCardContentDetailsAnchors(
    private val content: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit = constrainAs.run {
        top.linkTo(content.bottom)
        start.linkTo(content.start)
        bottom.linkTo(parent.bottom)
    }
}
