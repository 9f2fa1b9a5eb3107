/*
 * Holds the geometry shared by the four drag edges of a swipe-reveal layout. setupOnLayout must
 * run first: it stores the parent rect, its padding and the child's measured size in protected
 * fields. rectToLayout then reads those fields to place the secondary child. The other methods
 * compare the main view's current position against the closed rect, so that a subclass can report
 * progress, snapping distance and drag limits for its own edge.
 */
package com.renretix.baseui.views.swipereveallayout.edge

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.views.swipereveallayout.extensions.isMatchParentHeight
import com.renretix.baseui.views.swipereveallayout.extensions.isMatchParentWidth

internal abstract class DragEdge {

    /**
     * The keys are distinct powers of two (1, 2, 4, 8), so they can be tested as bit flags.
     */
    companion object {
        const val DRAG_EDGE_LEFT = 1 shl 0

        const val DRAG_EDGE_RIGHT = 1 shl 1

        const val DRAG_EDGE_TOP = 1 shl 2

        const val DRAG_EDGE_BOTTOM = 1 shl 3
    }

    abstract fun getKey(): Int

    abstract fun calculateSlideOffset(rectMainClose: Rect, mainView: View?, secondaryView: View?): Float

    abstract fun calculateDistToClosestEdge(rectMainClose: Rect, mainView: View?, secondaryView: View?): Int

    abstract fun calculateHalfwayPivot(rectMainClose: Rect, secondaryView: View?): Int

    /**
     * By default the open position equals the closed one on this axis, so only an edge that moves
     * horizontally overrides it.
     */
    open fun getRectOpenLeft(rect: Rect, view: View?): Int {
        return rect.left
    }

    open fun getRectOpenTop(rect: Rect, view: View?): Int {
        return rect.top
    }

    /**
     * The base returns null on this axis, and only horizontally dragging edges return a clamped
     * value.
     */
    open fun getClampViewPositionHorizontal(rect: Rect, left: Int, view: View?): Int? {
        return null
    }

    open fun getClampViewPositionVertical(rect: Rect, top: Int, view: View?): Int? {
        return null
    }

    abstract fun rectToLayout(): Rect

    abstract fun setSecoundaryViewOffset(secondaryView: View?)

    protected var minLeft: Int = 0

    protected var minTop: Int = 0

    protected var minRight: Int = 0

    protected var minBottom: Int = 0

    protected var measuredChildHeight: Int = 0

    protected var maxRight: Int = 0

    protected var maxBottom: Int = 0

    protected var measuredChildWidth: Int = 0

    protected var rect: Rect = Rect()

    fun setupOnLayout(parent: View, view: View, rect: Rect) {
        this.rect = rect

        this.minLeft = parent.paddingLeft
        this.minTop = parent.paddingTop
        this.minBottom = parent.paddingBottom
        this.minRight = parent.paddingRight

        // This is the right padding limit as an offset from rect.left: with rect 0..500 and
        // paddingRight 20 it gives 480. It is floored at 0, so a rect narrower than its padding
        // gives no negative size.
        this.maxRight = Math.max(rect.right - parent.paddingRight - rect.left, 0)
        this.maxBottom = Math.max(rect.bottom - parent.paddingBottom - rect.top, 0)

        this.measuredChildHeight = view.measuredHeight
        this.measuredChildWidth = view.measuredWidth

        val childParams: ViewGroup.LayoutParams? = view.layoutParams

        // For a MATCH_PARENT child, the measured size is replaced by the space between the
        // paddings, and that size is written back into its layout params. With minLeft 10 and
        // maxRight 480, the width becomes 470.
        if (childParams.isMatchParentHeight) {
            this.measuredChildHeight = this.maxBottom - this.minTop
            childParams?.height = this.measuredChildHeight
        }

        if (childParams.isMatchParentWidth) {
            this.measuredChildWidth = this.maxRight - this.minLeft
            childParams?.width = this.measuredChildWidth
        }
    }

}
