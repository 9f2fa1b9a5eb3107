package com.renretix.fenix_foundation.foundations.theme

import transitions.Transition

/**
 * Both entries must be supplied by every theme; show and hide are kept as separate transitions.
 */
public abstract class TransitionTheme {
    public abstract val transitionHide: Transition
    public abstract val transitionShow: Transition
}
