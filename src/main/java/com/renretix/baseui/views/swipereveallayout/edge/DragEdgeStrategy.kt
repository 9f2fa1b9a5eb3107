/*
 * Builds the drag edge for a key. A value that is not one of the four single-edge keys, including
 * a combined flag value, falls back to the left edge.
 */
package com.renretix.baseui.views.swipereveallayout.edge

internal class DragEdgeStrategy(private val dragType: Int) {

    fun execute(): DragEdge {
        return when (dragType) {
            DragEdge.DRAG_EDGE_LEFT -> {
                DragEdgeLeft()
            }
            DragEdge.DRAG_EDGE_TOP -> {
                DragEdgeTop()
            }
            DragEdge.DRAG_EDGE_RIGHT -> {
                DragEdgeRight()
            }
            DragEdge.DRAG_EDGE_BOTTOM -> {
                DragEdgeBottom()
            }
            else -> {
                DragEdgeLeft()
            }
        }
    }

}
