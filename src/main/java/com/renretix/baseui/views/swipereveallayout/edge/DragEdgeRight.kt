/*
 * Describes a drag that moves the main view left to uncover a secondary view on its right. Offsets
 * and limits use the secondary view's width, measured from the closed rect's right edge.
 */
package com.renretix.baseui.views.swipereveallayout.edge

import android.graphics.Rect
import android.view.View
import com.renretix.baseui.views.swipereveallayout.extensions.leftOrDefault
import com.renretix.baseui.views.swipereveallayout.extensions.rightOrDefault
import com.renretix.baseui.views.swipereveallayout.extensions.widthOrDefault

internal class DragEdgeRight : DragEdge() {

    override fun getKey(): Int = DRAG_EDGE_RIGHT

    /**
     * With a closed left of 0, a width of 100 and a main left of -40, the exposed fraction is 0.4.
     */
    override fun calculateSlideOffset(rectMainClose: Rect, mainView: View?, secondaryView: View?): Float {
        return (rectMainClose.left - leftOrDefault(mainView)).toFloat() / widthOrDefault(secondaryView)
    }

    /**
     * The fully open right is closed right minus width. With closed right 300, width 100 and main
     * right 260, this gives min(60, 40) = 40.
     */
    override fun calculateDistToClosestEdge(rectMainClose: Rect, mainView: View?, secondaryView: View?): Int {
        val rectCloseLeft = rectMainClose.right - widthOrDefault(secondaryView)

        return Math.min(rightOrDefault(mainView) - rectCloseLeft, rectMainClose.right - rightOrDefault(mainView))
    }

    override fun calculateHalfwayPivot(rectMainClose: Rect, secondaryView: View?): Int {
        return rectMainClose.right - widthOrDefault(secondaryView) / 2
    }

    override fun getRectOpenLeft(rect: Rect, view: View?) = rect.left - widthOrDefault(view)


    /**
     * Keeps left between rect.left minus the width (fully open) and rect.left (closed).
     */
    override fun getClampViewPositionHorizontal(rect: Rect, left: Int, view: View?): Int? {
        return Math.max(Math.min(left, rect.left), rect.left - widthOrDefault(view))
    }

    /**
     * Right-aligns the child inside the padding. With a rect width of 500, a child of 100 and
     * paddingRight 20, it spans 380..480, and its left never goes below minLeft.
     */
    override fun rectToLayout(): Rect {
        val layoutRect = Rect()

        layoutRect.set(
                Math.max(rect.right - measuredChildWidth - minRight - rect.left, minLeft),
                Math.min(minTop, maxBottom),
                Math.max(maxRight, minLeft),
                Math.min(measuredChildHeight + minTop, maxBottom)
        )

        return layoutRect
    }

    /**
     * Moves the secondary view right by its own width.
     */
    override fun setSecoundaryViewOffset(secondaryView: View?) {
        secondaryView?.offsetLeftAndRight(widthOrDefault(secondaryView))
    }

}
