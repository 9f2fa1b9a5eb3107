/*
 * Null-tolerant size and position readers, a rect-based layout call, drag-edge type checks and
 * match-parent checks shared by the swipe layout code.
 */
package com.renretix.baseui.views.swipereveallayout.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.views.swipereveallayout.edge.DragEdge
import com.renretix.baseui.views.swipereveallayout.edge.DragEdgeBottom
import com.renretix.baseui.views.swipereveallayout.edge.DragEdgeLeft
import com.renretix.baseui.views.swipereveallayout.edge.DragEdgeRight
import com.renretix.baseui.views.swipereveallayout.edge.DragEdgeTop

/**
 * Extension functions to be used on SwipeRevealLayout
 */

internal fun bottomOrDefault(view: View?): Int = view?.bottom ?: 0

/**
 * A null view reads as 0, so callers treat a missing view as having no size or position rather
 * than failing.
 */
internal fun heightOrDefault(view: View?): Int = view?.height ?: 0

internal fun leftOrDefault(view: View?): Int = view?.left ?: 0

internal fun rightOrDefault(view: View?): Int = view?.right ?: 0

internal fun topOrDefault(view: View?): Int = view?.top ?: 0

internal fun widthOrDefault(view: View?): Int = view?.width ?: 0

/**
 * Passes the rect to layout in left, top, right, bottom order.
 */
internal fun View.setLayout(rect: Rect) = layout(rect.left, rect.top, rect.right, rect.bottom)

/**
 * Each check is an exact type test, so only an instance of that edge class returns true.
 */
internal val DragEdge.isDragTop: Boolean
    get() = this is DragEdgeTop

internal val DragEdge.isDragBottom: Boolean
    get() = this is DragEdgeBottom

internal val DragEdge.isDragLeft: Boolean
    get() = this is DragEdgeLeft

internal val DragEdge.isDragRight: Boolean
    get() = this is DragEdgeRight

/**
 * Null params give false, as do WRAP_CONTENT and fixed sizes; only MATCH_PARENT returns true.
 */
internal val ViewGroup.LayoutParams?.isMatchParentWidth: Boolean
    get() = this != null && this.width == ViewGroup.LayoutParams.MATCH_PARENT

internal val ViewGroup.LayoutParams?.isMatchParentHeight: Boolean
    get() = this != null && this.height == ViewGroup.LayoutParams.MATCH_PARENT
