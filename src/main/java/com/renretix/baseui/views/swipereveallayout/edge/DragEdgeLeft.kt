/*
 * Describes a drag that moves the main view right to uncover a secondary view on its left. Offsets
 * and limits use the secondary view's width, measured from the closed rect's left edge.
 */
package com.renretix.baseui.views.swipereveallayout.edge

import android.graphics.Rect
import android.view.View
import com.renretix.baseui.views.swipereveallayout.extensions.leftOrDefault
import com.renretix.baseui.views.swipereveallayout.extensions.widthOrDefault

internal class DragEdgeLeft : DragEdge() {

    override fun getKey(): Int = DRAG_EDGE_LEFT

    /**
     * With a closed left of 0, a width of 200 and a main left of 150, the exposed fraction is
     * 0.75.
     */
    override fun calculateSlideOffset(rectMainClose: Rect, mainView: View?, secondaryView: View?): Float {
        return (leftOrDefault(mainView) - rectMainClose.left).toFloat() / widthOrDefault(secondaryView)
    }

    /**
     * Takes the smaller of the distance to the closed position and the distance to the fully open
     * position at left plus width. The example above gives min(150, 50) = 50.
     */
    override fun calculateDistToClosestEdge(rectMainClose: Rect, mainView: View?, secondaryView: View?): Int {
        val rectCloseRight = rectMainClose.left + widthOrDefault(secondaryView)

        return Math.min(leftOrDefault(mainView) - rectMainClose.left, rectCloseRight - leftOrDefault(mainView))
    }

    override fun calculateHalfwayPivot(rectMainClose: Rect, secondaryView: View?): Int {
        return rectMainClose.left + widthOrDefault(secondaryView) / 2
    }

    override fun getRectOpenLeft(rect: Rect, view: View?) = rect.left + widthOrDefault(view)

    /**
     * Keeps left between rect.left (closed) and rect.left plus the width (fully open).
     */
    override fun getClampViewPositionHorizontal(rect: Rect, left: Int, view: View?): Int? {
        return Math.max(Math.min(left, rect.left + widthOrDefault(view)), rect.left)
    }

    /**
     * Places the child in the top-left padding corner, with every edge capped at maxRight or
     * maxBottom.
     */
    override fun rectToLayout(): Rect {
        val layoutRect = Rect()

        layoutRect.set(
                Math.min(minLeft, maxRight),
                Math.min(minTop, maxBottom),
                Math.min(minLeft + measuredChildWidth, maxRight),
                Math.min(minTop + measuredChildHeight, maxBottom)
        )

        return layoutRect
    }

    /**
     * Moves the secondary view left by its own width.
     */
    override fun setSecoundaryViewOffset(secondaryView: View?) {
        secondaryView?.offsetLeftAndRight(-widthOrDefault(secondaryView))
    }

}
