package com.renretix.baseui.components.recyclerview.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins of the items of a vertical list, in pixels: every item gets the start, end and bottom
 * margins; only the first item gets the top one, so consecutive items are separated by the bottom
 * margin alone.
 */
class ItemMarginVerticalDecorator(
    private val marginLeft: Int,
    private val marginTop: Int,
    private val marginRight: Int,
    private val marginBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = marginLeft
        outRect.right = marginRight
        outRect.top = if (position == 0) marginTop else 0
        outRect.bottom = marginBottom
    }
}
