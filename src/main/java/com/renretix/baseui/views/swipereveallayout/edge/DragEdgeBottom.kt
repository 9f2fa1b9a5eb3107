/*
 * Describes a drag that moves the main view upward to reveal a secondary view below it. Every
 * distance is measured with the secondary view's height against the closed rect's top and bottom.
 */
package com.renretix.baseui.views.swipereveallayout.edge

import android.graphics.Rect
import android.view.View
import com.renretix.baseui.views.swipereveallayout.extensions.bottomOrDefault
import com.renretix.baseui.views.swipereveallayout.extensions.heightOrDefault
import com.renretix.baseui.views.swipereveallayout.extensions.topOrDefault

internal class DragEdgeBottom: DragEdge() {

    override fun getKey(): Int = DRAG_EDGE_BOTTOM

    /**
     * The fraction of the secondary height that has been exposed. With a closed top of 0, a main
     * top of -30 and a height of 100, it gives 0.3.
     */
    override fun calculateSlideOffset(rectMainClose: Rect, mainView: View?, secondaryView: View?): Float {
        return (rectMainClose.top - topOrDefault(mainView)).toFloat() / heightOrDefault(secondaryView)
    }

    /**
     * The fully open bottom is closed bottom minus height. With closed bottom 400, height 100 and
     * main bottom 370, this gives min(30, 70) = 30.
     */
    override fun calculateDistToClosestEdge(rectMainClose: Rect, mainView: View?, secondaryView: View?): Int {
        val rectCloseBottom = rectMainClose.bottom - heightOrDefault(secondaryView)

        return Math.min(rectMainClose.bottom - bottomOrDefault(mainView), bottomOrDefault(mainView) - rectCloseBottom)
    }

    override fun calculateHalfwayPivot(rectMainClose: Rect, secondaryView: View?): Int {
        return rectMainClose.bottom - heightOrDefault(secondaryView) / 2
    }

    override fun getRectOpenTop(rect: Rect, view: View?): Int {
        return rect.top - heightOrDefault(view)
    }

    /**
     * Keeps top between rect.top minus the height (fully open) and rect.top (closed).
     */
    override fun getClampViewPositionVertical(rect: Rect, top: Int, view: View?): Int {
        return Math.max(Math.min(top, rect.top), rect.top - heightOrDefault(view))
    }

    /**
     * Pins the child to the bottom padding: its top is the rect height minus the child height
     * minus paddingBottom, but never above minTop, and its bottom is maxBottom.
     */
    override fun rectToLayout(): Rect {
        val layoutRect = Rect()

        layoutRect.set(
                Math.min(minLeft, maxRight),
                Math.max(rect.bottom - measuredChildHeight - minBottom - rect.top, minTop),
                Math.min(measuredChildWidth + minLeft, maxRight), Math.max(
                maxBottom, minTop
        )
        )

        return layoutRect
    }

    /**
     * Pushes the secondary view down by its own height.
     */
    override fun setSecoundaryViewOffset(secondaryView: View?) {
        secondaryView?.offsetTopAndBottom(heightOrDefault(secondaryView))
    }

}
