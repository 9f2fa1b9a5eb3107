package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the subtitle below the title, aligned to the parent's start.
private class SubtitleConstraint(private val titleRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        // The top is linked to the title's bottom, so the subtitle moves down when the title wraps
        // to more lines.
        constrainScope.top.linkTo(titleRef.bottom)

        // Start is anchored to the parent, not the title, so both texts share the same left edge.
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
