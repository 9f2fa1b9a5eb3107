/*
 * Contract for a theme's hide and show Transition values, supplied by subclasses.
 */
package com.renretix.fenix_foundation.foundations.theme

import com.renretix.fenix_foundation.foundations.primitives.Transition

public abstract class TransitionTheme {
    public abstract val transitionHide: Transition
    public abstract val transitionShow: Transition
}
