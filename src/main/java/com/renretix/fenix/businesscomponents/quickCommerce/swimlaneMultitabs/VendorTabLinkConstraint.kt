package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.constraintlayout.compose.ConstrainScope

/** Links every side to the matching side of the parent, centering the content. */
internal object VendorTabLinkConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Linking both opposite pairs with default bias centers the content on both axes.
        val constraints = parent
        start.linkTo(constraints.start)
        end.linkTo(constraints.end)
        top.linkTo(constraints.top)
        bottom.linkTo(constraints.bottom)
    }
}
