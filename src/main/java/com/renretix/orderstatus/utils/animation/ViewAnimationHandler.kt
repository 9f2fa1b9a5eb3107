package com.renretix.orderstatus.utils.animation

import android.view.View

/**
 * The order status screen's view animations: its component containers fade in when new
 * components are laid out, and the connection note slides in and out at the bottom.
 */
interface ViewAnimationHandler {

    /** Fades in a container whose components were just replaced. */
    fun animate(view: View)

    /** Cross-fades a container whose content changed in place. */
    fun animateViewChange(view: View)

    /** Shows the view and fades it in from transparent. */
    fun fadeIn(view: View)

    /** Shows the view and slides it up from below its own height. */
    fun slideInFromBottom(view: View)

    /** Slides the view down out of sight, then hides it. */
    fun slideOutToBottom(view: View)
}
