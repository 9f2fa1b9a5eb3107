package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.constraintlayout.compose.ConstrainScope

// Pins the top app bar to the parent's top and start.
private object TopAppBarConstraint : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        // The rest of the column chains from this reference: the title links below it and the
        // subtitle links below the title.
        val parent = constrainScope.parent
        constrainScope.top.linkTo(parent.top)

        constrainScope.start.linkTo(parent.start)
    }
}
