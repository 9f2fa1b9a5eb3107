/*
 * Wraps ConstraintSet in a small DSL. The companion constraint function builds an instance and
 * runs a block on it, where extension functions on view ids connect one side of a view to a side
 * of another. Each connect helper reads the pending margin once, so a margin queued by margin()
 * applies only to the next connection. clones loads constraints from a layout, and appliesTo
 * writes the set back to a layout. Edits made before clones are replaced, since
 * ConstraintSet.clone reloads the set from the layout.
 */
package com.renretix.shoplist.alchemist.core

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

class ConstraintLayoutExtensions : ConstraintSet() {
    fun Int.startToStartOf(start: Int) {
        // Reading margin clears it. After margin(16), a.startToStartOf(b) gets a 16 start margin,
        // and a following a.topToTopOf(b) gets none.
        val margin = margin
        // With no queued margin, the four-argument connect leaves the margin at ConstraintSet's
        // default.
        if (margin == null) {
            connect(this@startToStartOf, START, start, START)
        } else {
            connect(this@startToStartOf, START, start, START, margin)
        }
    }

    fun Int.topToTopOf(top: Int) {
        val margin = margin
        if (margin == null) {
            connect(this@topToTopOf, TOP, top, TOP)
        } else {
            connect(this@topToTopOf, TOP, top, TOP, margin)
        }
    }

    /**
     * Maps each Constraints value to the matching ConstraintSet side and removes that side's
     * constraint from this view.
     */
    fun Int.clear(constraint: Constraints) {
        when (constraint) {
            Constraints.TOP -> clear(this, TOP)
            Constraints.BOTTOM -> clear(this, BOTTOM)
            Constraints.END -> clear(this, END)
            Constraints.START -> clear(this, START)
        }
    }

    fun Int.endToEndOf(end: Int) {
        val margin = margin
        if (margin == null) {
            connect(this@endToEndOf, END, end, END)
        } else {
            connect(this@endToEndOf, END, end, END, margin)
        }
    }

    // Reading the margin consumes it, so it only applies to the next connection.
    var margin: Int? = null
        get() = field.also { field = null }

    fun margin(margin: Int) {
        this.margin = margin
    }

    fun Int.topToBottomOf(bottom: Int) {
        val margin = margin
        if (margin == null) {
            connect(this@topToBottomOf, TOP, bottom, BOTTOM)
        } else {
            connect(this@topToBottomOf, TOP, bottom, BOTTOM, margin)
        }
    }

    /**
     * Passes the view id to block and returns the id, so the block can call the id-receiver
     * helpers on its argument.
     */
    fun constraint(view: Int, block: (Int) -> Unit): Int = view.also(block)

    fun appliesTo(constraintLayout: ConstraintLayout) = applyTo(constraintLayout)

    /**
     * Behaves the same as constraint; only the name differs.
     */
    fun bias(view: Int, block: (Int) -> Unit): Int = view.also(block)

    /**
     * HORIZONTAL sets the horizontal bias and VERTICAL sets the vertical bias of this view, for
     * example 0.5f to centre it.
     */
    fun Int.update(bias: Bias, value: Float) = when (bias) {
        Bias.HORIZONTAL -> setHorizontalBias(this@update, value)
        Bias.VERTICAL -> setVerticalBias(this@update, value)
    }

    fun Int.startToEndOf(end: Int) {
        val margin = margin
        if (margin == null) {
            connect(this@startToEndOf, START, end, END)
        } else {
            connect(this@startToEndOf, START, end, END, margin)
        }
    }

    fun clones(constraintLayout: ConstraintLayout) = clone(constraintLayout)

    fun Int.bottomToBottomOf(bottom: Int) {
        val margin = margin
        if (margin == null) {
            connect(this@bottomToBottomOf, BOTTOM, bottom, BOTTOM)
        } else {
            connect(this@bottomToBottomOf, BOTTOM, bottom, BOTTOM, margin)
        }
    }

    /**
     * The connect helpers return Unit, so `a.topToTopOf(b) and a` drops the Unit and yields a,
     * letting calls chain on the same id.
     */
    infix fun Unit.and(other: Int): Int = other

    companion object {
        /**
         * Creates a fresh set and runs block with it as receiver, so the extension helpers are in
         * scope.
         */
        fun constraint(block: ConstraintLayoutExtensions.() -> Unit): ConstraintLayoutExtensions =
            ConstraintLayoutExtensions().apply(block)
    }
}
