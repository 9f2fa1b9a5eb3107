package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the title below the top app bar, aligned to the parent's start.
private class TitleConstraint(private val topAppBarRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        // The top edge follows the app bar's bottom, so the title stays below the bar whatever
        // height the bar takes.
        constrainScope.top.linkTo(topAppBarRef.bottom)

        // Start is anchored to the parent, matching the subtitle's anchor.
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
