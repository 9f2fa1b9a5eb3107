package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.constraintlayout.compose.ConstrainScope

/** Links the bottom to the bottom of the parent. */
internal object VendorScrollableTabsLinkConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Only the bottom is linked, so the other edges fall back to the layout's defaults.
        bottom.linkTo(parent.bottom)
    }
}
