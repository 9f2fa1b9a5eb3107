package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

// Places the subtitle below the title, aligned to the title's start.
internal fun ConstrainScope.linkBelowTitle(titleRef: ConstrainedLayoutReference) {
    // The small spacing token separates the subtitle from the title; the start edges stay aligned.
    top.linkTo(titleRef.bottom, margin = fenixSizingTheme.spacingComponentSmall)
    start.linkTo(titleRef.start)
}
