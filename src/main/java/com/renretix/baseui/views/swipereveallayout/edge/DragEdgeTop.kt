/*
 * Geometry for a swipe layout whose hidden view is revealed by dragging the main view down from
 * its closed position at the top edge. Every method uses the hidden view's height as the travel
 * distance: open top is closed top plus that height, drags are clamped between the two, and the
 * midpoint is the pivot. A null view counts as zero size.
 */
package com.renretix.baseui.views.swipereveallayout.edge

import android.graphics.Rect
import android.view.View
import com.renretix.baseui.views.swipereveallayout.extensions.bottomOrDefault
import com.renretix.baseui.views.swipereveallayout.extensions.heightOrDefault
import com.renretix.baseui.views.swipereveallayout.extensions.topOrDefault
import kotlin.math.max
import kotlin.math.min

internal class DragEdgeTop : DragEdge() {

    override fun getKey(): Int = DRAG_EDGE_TOP

    override fun calculateDistToClosestEdge(rectMainClose: Rect, mainView: View?, secondaryView: View?): Int {
        // The open top of the main view; the result is the smaller gap, e.g. open top 100, main
        // top 30, bottom 230 gives min(130, 70) = 70.
        val actualMainLeft: Int = rectMainClose.top + heightOrDefault(secondaryView)
        return min(bottomOrDefault(mainView) - actualMainLeft, actualMainLeft - topOrDefault(mainView))
    }

    override fun calculateHalfwayPivot(rectMainClose: Rect, secondaryView: View?): Int {
        // Midpoint of the travel, e.g. closed top 0 and height 100 gives 50.
        return rectMainClose.top + heightOrDefault(secondaryView) / 2
    }

    override fun calculateSlideOffset(rectMainClose: Rect, mainView: View?, secondaryView: View?): Float {
        // Fraction opened, e.g. main top 25 over height 100 gives 0.25.
        return (topOrDefault(mainView) - rectMainClose.top).toFloat() / heightOrDefault(secondaryView)
    }

    override fun getClampViewPositionVertical(rect: Rect, top: Int, view: View?): Int {
        val topBound: Int = rect.top
        // Keeps top within [rect.top, rect.top + height], e.g. -10 becomes 0 and 150 becomes 100
        // when rect.top is 0 and height is 100.
        return max(min(top, topBound + heightOrDefault(view)), topBound)
    }

    override fun getRectOpenTop(rect: Rect, view: View?): Int {
        return rect.top + heightOrDefault(view)
    }

    override fun rectToLayout(): Rect {
        return Rect().also {
            // Each coordinate is capped by maxRight or maxBottom, so a child measured larger than
            // those bounds is cut to them.
            it.set(
                min(minLeft, maxRight),
                min(minTop, maxBottom),
                min(minLeft + measuredChildWidth, maxRight),
                min(minTop + measuredChildHeight, maxBottom)
            )
        }
    }

    override fun setSecoundaryViewOffset(secondaryView: View?) {
        // Moves the hidden view up by its own height so it sits just above the main view.
        secondaryView?.offsetTopAndBottom(-heightOrDefault(secondaryView))
    }
}
