package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.constraintlayout.compose.ConstrainScope

/** Links the end to the end of the parent. */
internal object VendorTabEndConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Only the end is linked, aligning the content to the parent's end edge.
        end.linkTo(parent.end)
    }
}
