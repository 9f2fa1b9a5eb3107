/*
 * Holds show and hide transitions, each given as a string of four comma-separated numbers that the
 * Transition type receives unchanged.
 */
package com.renretix.fenix_foundation.foundations.themes

import com.renretix.fenix_foundation.foundations.theme.TransitionTheme

import com.renretix.fenix_foundation.foundations.primitives.Transition

public val FenixTransitionTheme = object : TransitionTheme() {
    override val transitionShow: Transition = Transition(
        "0,0,.58,1"
    )

    override val transitionHide: Transition = Transition(
        ".42,0,1,1"
    )
}
