package com.renretix.detail.views.extensions

import androidx.constraintlayout.widget.ConstraintSet

/**
 * A [ConstraintSet] the detail cells edit in place: they clone a layout, clear a view's edge
 * named by [Constraints], then connect it again with [margin] when one is set (callers set it
 * right before connecting and pass it as the connection's margin) and apply the set back.
 */
class ConstraintLayoutExtensions : ConstraintSet() {

    /** The margin, in pixels, the next connection is made with; null connects without one. */
    var margin: Int? = null

    /** Removes the constraint of [view] on the given edge. */
    fun clear(view: Int, constraint: Constraints) = when (constraint) {
        Constraints.TOP -> clear(view, TOP)
        Constraints.BOTTOM -> clear(view, BOTTOM)
        Constraints.START -> clear(view, START)
        Constraints.END -> clear(view, END)
    }
}
